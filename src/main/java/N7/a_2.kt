package N7

/**
 * A no-argument lambda over two captured values under its shrunk name; [kind] picks it. Kind 0
 * is the vehicle details form's (UiHelper.stateForm) top-bar action over the focus manager and
 * the screen's handler, which NestedScrollContainer's top bar and formSubmitButton call. No file
 * says what any kind does, so every kind throws until its file comes in.
 */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
