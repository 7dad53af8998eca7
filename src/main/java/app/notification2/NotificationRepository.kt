/*
 * Fills the local notification table from the server page by page as Paging's RemoteMediator,
 * keyed by a string cursor. A refresh fetches with no cursor and clears the table, an append uses
 * the cursor saved by the previous load, and a prepend never fetches.
 */
package app.notification2

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api.UserApi
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import app.network.CursorRequest
import app.network.NetworkStatus
import app.notification.cache.NotificationDao
import app.user.UserDao
import com.valberex.core.app.data.local.AppDatabase

class NotificationRepository(
    private val database: AppDatabase,
    private val valberexService: UserApi,
    private val userDao: UserDao,
    private val pagingPreferences: NetworkStatus,
    private val notificationDao: NotificationDao,
) : RemoteMediator<String, Notification2>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<String, Notification2>,
    ): MediatorResult {
        val userId = userDao.getCurrentUserId()
            ?: return MediatorResult.Error(IllegalStateException("User is null"))
        return try {
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                // Pages are only fetched forward, so a prepend ends at once.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                // A null stored cursor means no further page exists, so the append ends without a
                // request.
                LoadType.APPEND -> pagingPreferences.getToken()
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
            val dto = valberexService.getNotifications(userId, cursor)
            // Clearing, saving the next cursor and inserting happen together, so a refresh never
            // shows an empty table between deletion and insertion.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    notificationDao.deleteAllAsync()
                }
                pagingPreferences.update(CursorRequest(nextCursor = dto.cursorNext))
                val entities = dto.data.map { it.toNotification() }
                notificationDao.insertAllInTransaction(entities)
            }
            // A null next cursor ends paging; otherwise a later APPEND reads the cursor just
            // stored.
            MediatorResult.Success(endOfPaginationReached = dto.cursorNext == null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Non-cancellation failures are logged and handed to Paging as an error result.
            AppLogger.e(e)
            MediatorResult.Error(e)
        }
    }
}
