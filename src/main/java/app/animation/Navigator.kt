/*
 * Sends a password recovery's new password, keyed by its request id, to the user API. It reports a
 * SuccessStep when the call returns.
 */
package app.animation

import app.api.UserApi
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResetPasswordRequestDto
import javax.inject.Inject
import result.FailureStep
import result.Step
import result.SuccessStep
import timber.log.Timber

/** Sets the new password of a password recovery on the server. */
class Navigator @Inject constructor(private val valberexService: UserApi) {

    suspend fun resetPassword(requestId: String, password: String): Step = try {
        valberexService.resetPassword(
            requestId,
            PasswordRecoveryResetPasswordRequestDto(password),
            "unauthenticated_request",
        )
        SuccessStep
    } catch (e: Exception) {
        // Any exception is logged and returned as a FailureStep holding it, so callers get a step
        // instead of a throw.
        Timber.e(e)
        FailureStep(e)
    }
}
