package notificationpaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import app.flow2.ActionCollector
import app.notification.cache.NotificationDao
import app.notification2.Notification2
import com.valberex.core.app.presentation.navigation.AppRoute
import common.DependencyLink
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ui.list.ItemClicked

/**
 * The notification list's view model (app.notifications.NotificationListViewModel), as the view model
 * graph (ComponentFactory) builds it: [dependencyLink] pairs the notification DAO with the
 * NotificationRepository. [notifications] pages the cached notifications, newest first, each read as a
 * Notification2 (ActionCollector case 12); the repository fetches them from the backend into that table.
 * A tapped notification ([pushEvent]) sends its detail's route to [events].
 */
class NotificationPagingViewModel(
    @JvmField val dependencyLink: Any?,
) : ViewModel() {
    val events = Channel<AppRoute.Settings.Notification.Detail>(Channel.BUFFERED)

    @Suppress("UNCHECKED_CAST")
    val notifications: Flow<PagingData<Notification2>> = run {
        val link = dependencyLink as DependencyLink
        val dao = link.source as NotificationDao
        val pages = Pager(PagingConfig(PAGE_SIZE), null, link.target as RemoteMediator<Int, Any>) { dao.getNotificationsPaged() }.flow
        (flow<Any?> { pages.collect(ActionCollector(this, 12)) } as Flow<PagingData<Notification2>>).cachedIn(viewModelScope)
    }

    fun pushEvent(event: ItemClicked) {
        viewModelScope.launch { events.send(AppRoute.Settings.Notification.Detail(event.item.id)) }
    }

    private companion object {
        /** Notifications per page: a guess, no file gives it. */
        const val PAGE_SIZE = 20
    }
}
