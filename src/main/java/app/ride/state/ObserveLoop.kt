/*
 * Feeds the owner's validation events into a kind-0 EventHandler, which copies each
 * ValidationSuccess into state.
 */
package app.ride.state

import kotlinx.coroutines.CoroutineScope

class ObserveLoop(
    private val owner: ValidationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.validationEvents().collect(EventHandler(owner, 0))
    }
}
