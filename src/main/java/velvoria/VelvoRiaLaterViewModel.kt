package velvoria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The activate-later subscription screen: [ActivateLater] fetches the subscription and moves on
 * by the result; [SendTimestamp] saves when the popup was shown and returns.
 */
class VelvoRiaLaterViewModel(
    val subscriptionFetcher: SubscriptionPlansFetcher,
    val savePopupTimestampUseCase: SavePopupTimestampUseCase,
) : ViewModel() {

    internal val stateFlow = MutableStateFlow(
        VelvoRiaLaterState(validUntil = null, gracePeriodEnd = null, isLoadingVisible = false),
    )
    internal val state: StateFlow<VelvoRiaLaterState> = stateFlow

    /** Rendezvous: each effect goes to one collector. */
    val events = Channel<SubscriptionEffect>()
    val effects = events.receiveAsFlow()

    fun onEvent(event: SubscriptionEvent) {
        when (event) {
            ActivateLater -> viewModelScope.launch { ActivateLaterLambda(this@VelvoRiaLaterViewModel).invoke() }
            SendTimestamp -> viewModelScope.launch { SendTimestampLambda(this@VelvoRiaLaterViewModel).invoke() }
        }
    }
}
