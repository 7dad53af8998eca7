package signin

/** The sign-in screen's actions its buttons and snackbar send to the screen's event handler. */
enum class SignInAction { DISMISS_ERROR, SECONDARY, PRIMARY }

/**
 * A sign-in button's or the error snackbar's click as a () -> Unit: [kind] 0 dismisses the error,
 * 1 is the secondary button, 2 the primary one; each goes to [onEvent] as its [SignInAction].
 */
class SignInActions(private val kind: Int, private val onEvent: Function1<*, *>?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as ((Any?) -> Any?)?)?.invoke(SignInAction.entries[kind])
    }
}
