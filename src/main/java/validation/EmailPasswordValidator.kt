package validation

import Eg.a
import Eg.n_2
import app.api.UserApi
import com.valberex.core.app.data.remote.dto.ValidateEmailRequestDto
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryValidatePinRequestDto
import wb.AppLogger
import result.FailureNext
import result.PinError
import result.SuccessNext

/**
 * Checks email availability and password-recovery pins against the server.
 */
class EmailPasswordValidator(private val valberexService: UserApi) {

    // The validation argument is not used.
    constructor(valberexService: UserApi, validation: Validation) : this(valberexService)

    /**
     * Only a non-empty, well-formed email reaches the server; empty and invalid input return
     * without a network call.
     */
    suspend fun checkEmailAvailability(email: String): Result = when (Validation.classifyEmail(email)) {
        Validation.EMPTY -> EmailAvailability.EMPTY
        Validation.INVALID -> EmailAvailability.INVALID
        Validation.VALID_EMAIL -> {
            try {
                val validateEmailRequestDto = ValidateEmailRequestDto(email)
                val response = valberexService.validateEmail(validateEmailRequestDto, "unauthenticated_request")
                if (response.available) EmailAvailability.AVAILABLE else EmailAvailability.TAKEN
            } catch (e: Exception) {
                // Any exception from building or sending the request is returned as Failure
                // instead of being thrown to the caller.
                AppLogger.logError()
                Failure(e)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Verifies a 6-digit pin. Returns
     * [SuccessNext] with the response id when the pin is verified,
     * [PinError.INCORRECT] when the pin is rejected or the server answers 400,
     * [PinError.INVALID_LENGTH] when the pin is not 6 characters long,
     * or [FailureNext] for any other error.
     */
    suspend fun verifyPin(pin: String, email: String): Result {
        // Length is checked before any request, so a pin of the wrong length never reaches the
        // server.
        return if (pin.length == 6) {
            try {
                val request = PasswordRecoveryValidatePinRequestDto(value = pin)
                val response = valberexService.validatePasswordRecoveryPin(email, request, "unauthenticated_request")
                if (response.pinVerified) {
                    SuccessNext(response.id)
                } else {
                    PinError.INCORRECT
                }
            } catch (e: Exception) {
                // Logged for every exception, including the 400 case that is then reported as
                // INCORRECT.
                AppLogger.logError()
                if (e is n_2 && e.a == 400) {
                    PinError.INCORRECT
                } else {
                    FailureNext(e)
                }
            }
        } else {
            PinError.INVALID_LENGTH
        }
    }
}
