package app.notification3

import androidx.lifecycle.ViewModel
import app.notification2.Notification2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification detail screen's view model: [current] is the notification shown (null until the
 * cached row arrives) and [refreshState] writes it, with [isLoading], into [state].
 */
class NotificationViewModel(
    @JvmField val notificationId: Long?,
) : ViewModel() {
    var current: Notification2? = null

    var isLoading: Boolean = false

    val events = Channel<ShowError>(Channel.BUFFERED)

    private val mutableState = MutableStateFlow(
        NotificationDetailState(
            title = "",
            message = "",
            dateTime = null,
            isInitialLoadingVisible = true,
            imageUrl = null,
        )
    )

    val state: StateFlow<NotificationDetailState> = mutableState

    /** The loading indicator shows only while loading with nothing to show yet. */
    fun refreshState() {
        val notification = current
        mutableState.value = NotificationDetailState(
            title = notification?.title ?: "",
            message = notification?.message ?: "",
            dateTime = notification?.timestamp,
            isInitialLoadingVisible = isLoading && notification == null,
            imageUrl = notification?.imageUrl,
        )
    }
}
