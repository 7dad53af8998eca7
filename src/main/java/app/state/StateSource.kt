package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import subscription.state.ValueHolder

/**
 * The vehicle's subscription status as the privacy (paywall) screen observes it (PrivacyViewModel's
 * handle): none until a status is stored, then the last one stored.
 */
class StateSource {
    private val status = MutableStateFlow<ValueHolder?>(null)

    /** The stored status now and on every change. */
    fun observe(): Flow<ValueHolder?> = status.asStateFlow()

    fun update(value: ValueHolder?) {
        status.value = value
    }
}
