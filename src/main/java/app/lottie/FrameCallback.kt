package app.lottie

/**
 * The flags a [ComposeStateHolder] derives from its composition and its error (progressState):
 * kind 0 still loading (neither set), 1 complete (either set), 2 succeeded (a composition), 3
 * failed (an error).
 */
class FrameCallback(private val holder: ComposeStateHolder, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val loaded = holder.composition.value != null
        val failed = holder.progressState.value != null
        return when (kind) {
            0 -> !loaded && !failed
            1 -> loaded || failed
            2 -> loaded
            else -> failed
        }
    }
}
