package app.consent.viewmodel

import app.subscription.SubscriptionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The privacy (paywall) screen's start-up work, which PrivacyViewModel launches when it is made:
 * syncs the vehicle's subscription through the repository, with the state loading meanwhile,
 * then marks the screen ready whatever the result. An activated subscription is the checkout's
 * Success (SubscriptionCheckoutAction, the paywall's NavActionHandler kind 0) and a failure the
 * screen's ShowError (both carry an ApiError); the other results leave the screen as it is. (What
 * the start-up does is a reading: no file gives it beyond the launch, the repository the view model
 * holds, the state's isLoading/isReady flags and the screen's effects.)
 */
class PrivacyCollector(
    private val viewModel: PrivacyViewModel,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun invoke(): Unit = coroutineScope {
        // The view model's sources (menuItems: the subscription status through UpdateCollector into
        // the state), collected while it lives, as the other view models' source lists are.
        @Suppress("UNCHECKED_CAST")
        launch { (viewModel.menuItems as List<Flow<Any?>>).merge().collect() }
        viewModel.stateFlow.update { (it as PrivacyState).copy(isLoading = true) }
        val result = try {
            viewModel.config.syncVehicleSubscription()
        } finally {
            viewModel.stateFlow.update { (it as PrivacyState).copy(isLoading = false, isReady = true) }
        }
        when (result) {
            SubscriptionResult.Activated -> viewModel.eventChannel.send(SubscriptionCheckoutAction.Success)
            is SubscriptionResult.NetworkError -> viewModel.eventChannel.send(ShowError(result.error))
            else -> {}
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
