package velvoria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The activate-later subscription screen's view model. Its events go through
 * app.ui.theme.EventDispatcher: ActivateLater runs ActivateLaterLambda, SendTimestamp runs
 * SendTimestampLambda. While it lives, the stored subscription's dates fill its state
 * (ObserveSubscriptionLambda).
 */
class VelvoRiaLaterViewModel(
    val subscriptionFetcher: SubscriptionPlansFetcher,
    val savePopupTimestampUseCase: SavePopupTimestampUseCase,
    val subscriptionStore: SubscriptionStore,
) : ViewModel() {

    internal val stateFlow = MutableStateFlow(
        VelvoRiaLaterState(validUntil = null, gracePeriodEnd = null, isLoadingVisible = false),
    )

    /** Rendezvous: send suspends until the screen receives the effect. */
    val events = Channel<SubscriptionEffect>()

    init {
        viewModelScope.launch { ObserveSubscriptionLambda(this@VelvoRiaLaterViewModel)() }
    }
}

/** The same view model under the name app.ui.theme.EventDispatcher (kind 10) gives it. */
typealias SubscriptionViewModel = VelvoRiaLaterViewModel
