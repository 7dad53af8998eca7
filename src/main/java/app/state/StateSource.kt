package app.state

import kotlinx.coroutines.flow.Flow
import subscription.state.ValueHolder

/**
 * The vehicle's subscription status as the privacy (paywall) screen observes it (PrivacyViewModel's
 * handle): the stored subscription's (app.navigation.routes.SupportItemsRepository), again on every change.
 */
class StateSource(private val status: Flow<ValueHolder?>) {
    /** The stored status now and on every change. */
    fun observe(): Flow<ValueHolder?> = status
}
