package app.continuation

import app.api.VehicleApi
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.ShareResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.ui.common.toUserModel
import com.valberex.core.app.data.remote.dto.user.MarketingConsentRequestDto
import kotlin.coroutines.cancellation.CancellationException
import v4.UserDao

/**
 * Sends the marketing consent choice to the server and stores the returned user locally.
 */
class MarketingConsentUpdater(
    private val vehicleService: VehicleApi,
    private val userDao: UserDao
) {

    /**
     * MainViewModel's start-up call, which passes no choice: sends the stored user's choice again,
     * so the server holds one made while offline (a reading of the call; no file shows more).
     */
    suspend operator fun invoke() {
        userDao.getCurrentUser()?.isMarketingAllowed?.let { updateMarketingConsent(it) }
    }

    suspend fun updateMarketingConsent(consent: Boolean): ShareResult<Unit, app.session.ApiError> {
        // Without a current user this returns NoUserResult and makes no network call.
        val currentUser = userDao.getCurrentUser() ?: return ErrorResult(NoUserResult)
        return try {
            val userDto = vehicleService.updateMarketingConsent(
                MarketingConsentRequestDto(consent),
                currentUser.id
            ).toUserModel()
            // The local copy is replaced only after the server accepts the change.
            userDao.saveUser(userDto)
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure from either the request or the local save is reported as UnknownResult.
            ErrorResult(UnknownResult(e))
        }
    }
}
