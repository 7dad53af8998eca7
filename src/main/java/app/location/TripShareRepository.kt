/*
 * Calls the backend for the signed-in user: fetching a share image for a trip, and removing a
 * trip's event. Each call first needs a stored user id and returns a no-user error without one.
 * Any other failure is logged and wrapped as an unknown error, while coroutine cancellation is
 * rethrown.
 */
package app.location

import app.api.UserApi
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import app.model.DefaultReadOnlyCommand
import app.model.MetricUnit
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SessionResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.settings.SettingsStore
import app.stats.TripStatNames
import app.user.UserDao
import com.valberex.core.trip.data.ShareImageDto
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class TripShareRepository @Inject constructor(
    private val userDao: UserDao,
    private val valberexService: UserApi,
    private val settingsStore: SettingsStore
) {
    @JvmName("shareImage")
    internal suspend fun shareImage(tripId: Long): SessionResult<ShareImageDto> {
        val userId = userDao.getUserId()
            ?: return ErrorResult(NoUserResult)

        return try {
            // Reads the current unit settings once to choose which unit system the image should
            // use.
            val units = (settingsStore.delegate as SettingsStore).createDataFlow().first()
            val unitSystem = when (units.distance) {
                is MetricUnit -> "metric"
                is DefaultReadOnlyCommand -> "imperial"
                else -> throw NoWhenBranchMatchedException()
            }

            SuccessResult(
                valberexService.getShareableImage(
                    userId,
                    tripId,
                    unitSystem,
                    TripStatNames.NAMES
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e(e)
            ErrorResult(UnknownResult(e))
        }
    }

    /** Deletes the trip's event on the backend. */
    internal suspend fun updateTrip(eventId: Long): SessionResult<Unit> {
        val userId = userDao.getUserId() ?: return ErrorResult(NoUserResult)
        return try {
            // The response is not used; success just means no exception was thrown.
            valberexService.deleteEvent(userId, eventId)
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e(e)
            ErrorResult(UnknownResult(e))
        }
    }
}
