package app.notification3

import app.collections.TaggedHolder
import app.session.ApiError
import app.session.ShareResult

/**
 * Fetches one notification of the current user and caches it, so the detail screen's observer shows
 * it: the notification sync (TaggedHolder built over the service, the user DAO and the notification
 * DAO) under the name the detail screen calls.
 */
class NotificationDetailRepository(private val sync: TaggedHolder) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(id: Long): ShareResult<Unit, ApiError> = sync.syncNotification(id) as ShareResult<Unit, ApiError>
}
