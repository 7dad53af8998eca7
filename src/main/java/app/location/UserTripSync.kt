/*
 * Syncs user data with the remote UserApi for the current user: one method refreshes the stored
 * user, and the other deletes an event by id. Both return SuccessResult(Unit), or an ErrorResult
 * when there is no user or an exception is thrown.
 */
package app.location

import app.api.UserApi
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.ui.common.toUserModel
import app.user.UserDao

class UserTripSync(
    private val userDao: UserDao,
    private val valberexService: UserApi
) {
    suspend fun syncUser(): Any {
        val userId = userDao.getCurrentUserId() ?: return ErrorResult(NoUserResult)
        return try {
            val userDto = valberexService.getUser(userId)
            val user = userDto.toUserModel()
            // Writes the server's copy of the user into the local store.
            userDao.upsert(user)
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError()
            ErrorResult(UnknownResult(e))
        }
    }

    suspend fun syncTrips(id: Long): app.session.SessionResult<Unit> {
        val userId = userDao.getCurrentUserId() ?: return ErrorResult(NoUserResult)
        return try {
            // Deletes the trip's event with the given id for the current user.
            valberexService.deleteEvent(userId, id)
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logWarning()
            ErrorResult(UnknownResult(e))
        }
    }
}
