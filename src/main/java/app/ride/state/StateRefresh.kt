/*
 * Runs one validation of the owner: it tracks the start, sets activating, maps the validator's
 * result to exactly one UI event sent on the owner's events, then clears activating. If validate
 * or a send throws, activating stays true, since the reset only runs after them.
 */
package app.ride.state

import analytics.ValidationStartedEvent
import app.validation.LoadedState
import subscription.state.NetworkErrorState
import app.validation.NetworkOkState
import app.validation.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import util.trackEvent

class StateRefresh(
    private val owner: ValidationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        trackEvent(ValidationStartedEvent)
        owner.state.update { it.copy(activating = true) }
        when (val state = owner.validator.validate()) {
            is NetworkErrorState -> owner.events.send(ShowError(state.error))
            NetworkOkState -> owner.events.send(ShowNone)
            SubscriptionState -> owner.events.send(ShowEmpty)
            LoadedState -> owner.events.send(ShowLoaded)
        }
        owner.state.update { it.copy(activating = false) }
    }
}
