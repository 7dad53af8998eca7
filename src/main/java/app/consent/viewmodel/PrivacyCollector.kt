package app.consent.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The privacy (paywall) screen's start-up work, which PrivacyViewModel launches when it is made:
 * syncs the vehicle's subscription through the repository, with the state loading meanwhile,
 * then marks the screen ready whatever the result. (What the start-up does is a guess: no file
 * gives it beyond the launch and the state's isLoading/isReady flags.)
 */
class PrivacyCollector(
    private val viewModel: PrivacyViewModel,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun invoke() {
        viewModel.stateFlow.update { (it as PrivacyState).copy(isLoading = true) }
        try {
            viewModel.config.syncVehicleSubscription()
        } finally {
            viewModel.stateFlow.update { (it as PrivacyState).copy(isLoading = false, isReady = true) }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
