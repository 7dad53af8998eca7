package app.ui.screens

/**
 * A row's click action: [kind] selects what the click does with [target]. Kind 3 (the clickable
 * row), the only kind the callers use, runs the row's own callback when there is one.
 */
class ClickAction(private val target: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as (() -> Unit)?)?.invoke()
    }
}
