package app.notification3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification2.Notification2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notification detail screen's view model: [current] is the notification shown (null until the
 * cached row arrives) and [refreshState] writes it, with [isLoading], into [state]. It observes the
 * cached row (LoadNotificationJob) and fetches it afresh (ObserveNotificationJob) from the start.
 */
class NotificationViewModel(
    @JvmField val notificationId: Long?,
    val cache: NotificationCache,
    val repository: NotificationDetailRepository,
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

    init {
        viewModelScope.launch { LoadNotificationJob(this@NotificationViewModel)() }
        viewModelScope.launch { ObserveNotificationJob(this@NotificationViewModel)() }
    }
}
