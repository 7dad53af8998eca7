/*
 * Streams the cached notification row for the view model's current id from Room and collects every
 * emission into the view model; it returns at once when no id is set.
 */
package app.notification3

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow2.ActionCollector
import app.ride.state.EventHandler
import app.tasks.BackgroundTask

class LoadNotificationJob(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke() {
        val id = viewModel.notificationId ?: return

        // Observe the cached notification row and forward every change to the view model
        val notificationDao = viewModel.cache.dao
        // The query declares one bound argument, so bindLong at index 1 fills its single
        // placeholder with the id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationEntity WHERE id = ?", 1)
        query.bindLong(1, id)
        val cachedNotificationFlow =
            CoroutinesRoom.createFlow(
                notificationDao.database,
                false,
                arrayOf(
                    "NotificationEntity"
                ),
                BackgroundTask(9, notificationDao, query)
            )

        cachedNotificationFlow.collect(ActionCollector(EventHandler(viewModel, 21), 28))
    }
}
