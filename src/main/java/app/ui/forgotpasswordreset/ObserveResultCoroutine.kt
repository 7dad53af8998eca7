/*
 * Handles one ResetResult from the view model's eventFlow. RouteStepRunner results go to
 * onSuccess, and ShowError is displayed through showThrowableMessage. SaveCredentials logs in with
 * the new password and then starts the view model's submit step.
 */
package app.ui.forgotpasswordreset

import android.content.Context
import app.auth.AuthClient
import app.util2.showThrowableMessage
import material.CoroutineScopeHolder

/**
 * Handles a [ResetResult] emitted by [ForgotPasswordResetViewModel].
 */
internal suspend fun observeResultCoroutine(
    onSuccess: (Any?) -> Unit,
    context: Context,
    resetPasswordUseCase: CoroutineScopeHolder,
    repository: AuthClient,
    viewModel: ForgotPasswordResetViewModel,
    result: ResetResult,
) {
    when (result) {
        is RouteStepRunner -> onSuccess.invoke(result)
        is ShowError -> showThrowableMessage(
            context,
            resetPasswordUseCase,
            result.error
        )

        is SaveCredentials -> {
            // Credentials are passed to login before SubmitReset is sent, so the reset starts only
            // after this call returns.
            repository.login(result.username, result.password)
            // Submit the password reset
            viewModel.onAction(SubmitReset)
        }
    }
}
