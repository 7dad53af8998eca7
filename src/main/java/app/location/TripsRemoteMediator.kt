/*
 * Loads trips page by page from UserApi.getTrips for the current user and stores them locally,
 * keeping the server's next cursor in PagingPreferences between calls. Each call picks a starting
 * cursor from loadType, fetches one page, then saves the cursor and inserts the trips.
 */
package app.location

import V2.C_2
import V2.M_2
import V2.m1_2
import V2.n1_2
import androidx.room.withTransaction
import app.api.UserApi
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import app.paging.PagingPreferences
import app.trip.cache.TripDaoHolderAlt
import app.trip.cache.TripEntity
import app.trip.cache.clearTrips
import app.trip.cache.insertTrips
import app.user.UserDao
import com.valberex.core.app.data.local.AppDatabase

class TripsRemoteMediator(
    private val database: AppDatabase,

    private val valberexService: UserApi,

    private val userDao: UserDao,

    private val pagingPreferences: PagingPreferences,

    private val tripDao: TripDaoHolderAlt
) : C_2() {
    override suspend fun b(loadType: M_2): Any {
        val user = userDao.getCurrentUserId() ?: return m1_2(
            IllegalStateException("User is null")
        )
        return try {
            // 0: load from the start, 1: nothing to load, 2: continue from the saved cursor
            val cursor = when (loadType.ordinal) {
                0 -> null
                1 -> return n1_2(true)
                // With no saved cursor there is nothing further to fetch, so it returns n1_2(true)
                // without a request.
                2 -> pagingPreferences.getCursor() ?: return n1_2(true)
                else -> throw NoWhenBranchMatchedException()
            }
            val response = valberexService.getTrips(user, cursor)
            val nextCursor = response.cursorNext
            // Clearing and inserting share one Room transaction, so a failed insert leaves the
            // previous trips in place.
            database.withTransaction {
                if (loadType == M_2.REFRESH) {
                    tripDao.clearTrips()
                }
                pagingPreferences.saveCursor(nextCursor)
                // Each DTO becomes a TripEntity, and a missing distance is stored as 0.0.
                val trips = response.data.map { tripDto ->
                    TripEntity(
                        tripDto.id,
                        tripDto.eventId,
                        tripDto.startTimeSeconds,
                        tripDto.distance ?: 0.0,
                        tripDto.durationSeconds
                    )
                }
                tripDao.insertTrips(trips)
            }
            // A page whose cursorNext is null gives n1_2(true), marking the end of the list.
            n1_2(nextCursor == null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError()
            m1_2(e)
        }
    }
}
