package notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The notifications switch was turned on or off. */
data class NotificationsToggled(val enabled: Boolean)

class NotificationsViewModel : ViewModel() {
    val enabled = MutableStateFlow(false)

    fun onEvent(event: NotificationsToggled) {
        enabled.value = event.enabled
    }
}
