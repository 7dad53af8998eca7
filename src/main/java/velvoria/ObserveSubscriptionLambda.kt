/*
 * Keeps the view model's state in step with the stored subscription. It copies the expiry and
 * grace period end as dates, and a null time clears the matching field.
 */
package velvoria

import kotlinx.coroutines.flow.update

class ObserveSubscriptionLambda(
    private val viewModel: VelvoRiaLaterViewModel,
) {
    suspend operator fun invoke() {
        // Suspends for as long as the store's flow keeps emitting.
        viewModel.subscriptionStore.observe().collect { subscription ->
            viewModel
                .stateFlow
                .update {
                    it.copy(
                        validUntil = subscription.expiresAt?.toLocalDate(),
                        gracePeriodEnd = subscription.gracePeriodExpiresAt?.toLocalDate(),
                    )
                }
        }
    }
}
