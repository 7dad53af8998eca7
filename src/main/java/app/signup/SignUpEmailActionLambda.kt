/*
 * Zero-argument callback that maps a fixed index to a button action: 0 gives Primary, 1 gives
 * Secondary, and any other value, negative included, gives Tertiary.
 */
package app.signup

internal class SignUpEmailActionLambda(
    private val index: Int,
    private val viewModel: SignUpEmailViewModel,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke(): Unit = when (index) {
        0 -> viewModel.onAction(SignUpEmailButton.Primary)
        1 -> viewModel.onAction(SignUpEmailButton.Secondary)
        else -> viewModel.onAction(SignUpEmailButton.Tertiary)
    }
}
