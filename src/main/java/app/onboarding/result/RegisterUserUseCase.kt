/*
 * Registers a new user from pairing info and profile fields. The pairing serial is stored for the
 * duration of the call, and a messaging token is fetched. A registration request is then sent with
 * the trimmed email and the token, and the returned session is saved. The call yields Success or a
 * Failure that wraps the exception, and the stored serial is reset to null on every exit path.
 */
package app.onboarding.result

import app.api.VehicleApi
import app.logging.LoggerHolder
import app.util2.awaitTask
import app.util2.genderToString
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.pair.domain.PairInfo
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.cancellation.CancellationException
import pairing.OngoingPairingSerialRepository
import app.session.SessionRepository

public class RegisterUserUseCase(
    private val valberexVehicleService: VehicleApi,
    private val sessionRepository: SessionRepository,
    private val ongoingPairingSerialRepository: OngoingPairingSerialRepository,
) {

    public suspend fun registerUser(
        pairInfo: PairInfo,
        firstName: String,
        password: String,
        email: String,
        birthdayInMillis: Long,
        gender: Gender,
        needsOfficialUpdates: Boolean,
    ): Result {
        // If there is no serial, the repository is left unchanged before the request, though the
        // finally block still clears it afterwards.
        pairInfo.serialOrNull?.let { serial ->
            ongoingPairingSerialRepository.setSerial(serial)
        }

        return try {
            // A failed token fetch becomes Failure like a failed request, and the serial is cleared.
            val task = FirebaseMessaging.getInstance().token
            // The token may be null and is sent as is in notificationKey.
            val token = task.awaitTask() as String?
            val session = valberexVehicleService.register(
                RegisterUserRequestDto(
                    chipId = pairInfo.serialOrNull,
                    invitationCode = pairInfo.invitationCodeOrNull,
                    name = firstName,
                    password = password,
                    email = email.trim(),
                    gender = gender.genderToString(),
                    birthday = birthdayInMillis,
                    marketingConsent = needsOfficialUpdates,
                    notificationKey = token,
                ),
                "unauthenticated_request",
            )
            // The session is saved only after the request returns without throwing, so a Failure
            // never leaves a new session behind.
            sessionRepository.sessionUseCase.saveSession(session)
            Success
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so the coroutine still cancels, and
            // the finally block still runs.
            throw e
        } catch (e: Exception) {
            // Every other exception, whether from the token fetch, the request or saving the
            // session, is logged and returned as Failure.
            LoggerHolder.e(e)
            Failure(e)
        } finally {
            // The pending serial is cleared once the registration request has finished
            ongoingPairingSerialRepository.setSerial(null)
        }
    }
}
