/*
 * Fetches one trip's details for the current user from UserApi and converts them into a
 * TripDetails in the user's units, returning SuccessResult or an ErrorResult.
 */
package app.location

import app.api.UserApi
import app.core2.MultiAdapter
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.trip.cache.toTripDetails
import app.user.UserDao
import com.valberex.core.trip.data.TripDetailsDto
import kotlinx.coroutines.flow.first

class TripDetailsSync(
    private val userDao: UserDao,
    private val valberexService: UserApi,
    private val userUnitProvider: MultiAdapter
) {

    suspend fun syncTripDetails(tripId: Long, eventId: Long): Any {
        // Without a current user it returns early and makes no network call.
        val userId = userDao.getCurrentUserId() ?: return ErrorResult(NoUserResult)
        return try {
            var tripDetailsDto: TripDetailsDto = valberexService.getTripDetails(userId, tripId);
            // The returned details carry the caller's eventId, whatever the server sent.
            tripDetailsDto = tripDetailsDto.copy(eventId = eventId);
            val userUnitSystem = (userUnitProvider.delegate as MultiAdapter).userUnitFlow().first();
            val tripDetails: TripDetails = toTripDetails(tripDetailsDto, userUnitSystem);
            SuccessResult(tripDetails)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logWarning()
            ErrorResult(UnknownResult(e))
        }
    }
}
