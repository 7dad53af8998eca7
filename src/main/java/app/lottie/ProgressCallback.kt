package app.lottie

/**
 * The states a [LottieAnimationState] derives: kind 0 its end progress (0 with no composition or
 * when playing backwards, else 1; clip specs are not supported), kind 1 whether it has reached
 * the end of its last iteration.
 */
class ProgressCallback(private val state: LottieAnimationState, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> if (state.compositionState.value == null || state.getSpeed() < 0f) 0f else 1f
        else -> state.iteration.value == state.totalIterations.value && state.getProgress() == state.getEndProgress()
    }
}
