/*
 * Records the secondary analytics event, then emits SecondaryEffect on the view model's effects
 * flow.
 */
package app.recovery.ui

import app.analytics.SecondaryEffectEvent
import app.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope

class ChannelSendSecondCoroutine(
    private val viewModel: RecoveryScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Tracking comes first, so the event is logged even if the emit below suspends or is
        // cancelled.
        EventTracker.track(SecondaryEffectEvent)

        val effects = this.viewModel.effects

        val effect = SecondaryEffect

        effects.emit(effect)
    }
}
