/*
 * Links or unlinks a Strava account for the current user through UserApi, then writes the user the
 * server returns into UserDao. Both methods first look up the current user id and return
 * ErrorResult(NoUserResult) without any network call when none is stored.
 */
package app.flow3

import app.api.UserApi
import app.session.ApiError
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.ShareResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.ui.common.toUserModel
import app.user.UserDao
import com.valberex.core.settings.data.StravaCodeDto
import kotlin.coroutines.cancellation.CancellationException

class StravaConnector(
    private val valberexService: UserApi,
    private val userDao: UserDao,
) {

    suspend fun connectStrava(code: String): ShareResult<Unit, ApiError> {
        val userId = userDao.getCurrentUserId() ?: return ErrorResult(NoUserResult)
        return try {
            // The user id goes in both the call and the DTO body, and the local user is written
            // only after the server call succeeds.
            val dto = valberexService.linkStrava(userId, StravaCodeDto(userId, code))
            userDao.insert(dto.toUserModel())
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(UnknownResult(e))
        }
    }

    /**
     * Unlinks Strava (the account screen's disconnect, LoadRangeCoroutine's execute) and stores the
     * returned user locally; its errors as connectStrava's. Written after connectStrava: no file
     * calls UserApi.unlinkStrava.
     */
    suspend fun execute(): ShareResult<Unit, ApiError> {
        val userId = userDao.getCurrentUserId() ?: return ErrorResult(NoUserResult)
        return try {
            userDao.insert(valberexService.unlinkStrava(userId).toUserModel())
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(UnknownResult(e))
        }
    }
}
