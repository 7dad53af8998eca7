package auth

import app.api.UserApi
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryStartRequestDto
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import result.FailureOutcome
import result.Outcome
import result.SuccessOutcome
import result.UnknownOutcome
import timber.log.Timber

/** Starts a password recovery for an email on the server. */
class ConfigHolder @Inject constructor(private val valberexService: UserApi) {

    /**
     * [SuccessOutcome] with the recovery request id, [UnknownOutcome] when the server gives no id
     * to continue with, [FailureOutcome] when the request fails.
     */
    suspend fun requestPasswordReset(email: String): Outcome = try {
        val response = valberexService.requestPasswordRecovery(
            PasswordRecoveryStartRequestDto(email.trim()),
            "unauthenticated_request",
        )
        if (response.id.isEmpty()) UnknownOutcome else SuccessOutcome(response.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        FailureOutcome(e)
    }
}
