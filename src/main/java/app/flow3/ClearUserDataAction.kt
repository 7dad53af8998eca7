package app.flow3

import Eg.a
import Eg.n_2
import Hg.a_2
import app.api.VehicleApi
import app.continuation.UserSessionSyncer
import app.session.ApiError
import app.session.ErrorResult
import app.session.ShareResult
import app.session.SuccessResult
import app.session.UnknownResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Action class responsible for handling the process of clearing user data during logout.
 *
 * This class attempts to terminate the user session with the server then ensures user data
 * is cleared from the device, regardless of whether the server-side logout was successful.
 */
class ClearUserDataAction(
    private val valberexService: VehicleApi,
    private val clearUserDataUseCase: UserSessionSyncer
) {
    /**
     * Executes the logout process and ensures local data cleanup occurs regardless of server response.
     *
     * @return [ShareResult] indicating the outcome of the operation:
     *         - [SuccessResult] - Server logout succeeded or returned 401
     *         - [ErrorResult] - Server logout failed with any other error
     *
     * Note: Local cleanup ([clearUserDataUseCase.syncAll]) executes in a finally block
     * and will always run, even if an exception occurs.
     */
    suspend fun performLogout(): ShareResult<Unit, ApiError> {
        try {
            val result = try {
                valberexService.logout()
                SuccessResult(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A 401 returns success instead of an error, and a_2.a.s() runs before that result
                // is built.
                if (e is n_2 && e.a == 401) {
                    a_2.a.s()
                    // Treat 401 as success
                    SuccessResult(Unit)
                } else {
                    ErrorResult(UnknownResult(e))
                }
            }
            return result
        } finally {
            // This runs on every path, after the result is chosen. If it throws, its exception
            // replaces the returned result.
            clearUserDataUseCase.syncAll()
        }
    }
}
