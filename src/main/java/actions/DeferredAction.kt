package actions

/**
 * A callback remembered around a captured value: kind 6 runs the captured click callback (the date
 * field's click). Kind 14 is the screen state's initializer: a screens.ScreenState from the captured
 * source.
 */
class DeferredAction(private val captured: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        6 -> {
            (captured as () -> Unit)()
            Unit
        }
        14 -> screens.ScreenState(captured as settings.Source)
        else -> throw IllegalArgumentException("No deferred action of kind $kind")
    }
}
