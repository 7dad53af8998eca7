package ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valberex.core.subscription.presentation.ad.SubscriptionAdEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The subscription ad sheet's view model: the sheet's events go on to its host. */
class SubscriptionAdViewModel : ViewModel() {
    private val eventFlow = MutableSharedFlow<SubscriptionAdEvent>()
    val events: SharedFlow<SubscriptionAdEvent> = eventFlow

    fun pushEvent(event: SubscriptionAdEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }
}
