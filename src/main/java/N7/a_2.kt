package N7

/**
 * A no-argument lambda over two captured values under its shrunk name; [kind] picks it. Kind 0
 * is the vehicle details form's (UiHelper.stateForm) top-bar action over the focus manager and
 * the screen's handler, which NestedScrollContainer's top bar and formSubmitButton call: it is
 * app.focus.FocusClearAction's variant 0 (clear focus, then send garvotia.FirstFocusAction). Kind 1
 * is the form's submit (the last field's Done and formSubmitButton, N7.b_2 kind 0): FocusClearAction's
 * variant 1 (clear focus, then send garvotia.SecondFocusAction). Other kinds throw until their file
 * comes in.
 */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> app.focus.FocusClearAction(a as androidx.compose.ui.focus.FocusManager, b as app.consent.ui.ActionCallback, 0).invoke()
            1 -> app.focus.FocusClearAction(a as androidx.compose.ui.focus.FocusManager, b as app.consent.ui.ActionCallback, 1).invoke()
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
