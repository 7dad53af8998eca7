/*
 * Text-change callback for one of the two password fields. Index 0 feeds the first field, and any
 * other index, such as 1, feeds the second.
 */
package app.ui.forgotpasswordreset

/** Updates the password on the [ForgotPasswordResetState]. */
internal class PasswordTextListener(
    private val viewModel: ForgotPasswordResetViewModel,
    private val index: Int
) : ((String) -> Unit) {
    override fun invoke(s: String) {
        when (index) {
            0 -> {
                viewModel.onAction(Password1Changed(s))
            }

            else -> {
                viewModel.onAction(Password2Changed(s))
            }
        }
    }
}
