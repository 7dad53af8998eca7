package app.notificationui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.callbacks.DispatchingCallback
import app.consent.viewmodel.ReferenceAdapter
import app.notification2.Notification2
import app.notifications.ScaffoldWithItem

object NotificationViews {
    /**
     * The notification list (as app.focus.ComposeLambda kind 9 calls it): each loaded notification's
     * card (ScaffoldWithItem, ComposableSlot's last kind), whose click hands it to [onEvent] as
     * ItemClicked (DispatchingCallback kind 23). No file shows more of the list.
     */
    @JvmStatic
    fun NotificationList(modifier: Modifier, pagingItems: LazyPagingItems<Notification2>, onEvent: ReferenceAdapter, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(pagingItems.itemCount, pagingItems.itemKey { it.id }) { index ->
                    pagingItems[index]?.let { ScaffoldWithItem(it, DispatchingCallback(23, onEvent, it), currentComposer, 0) }
                }
            }
        }
}
