/*
 * Records the primary analytics event, then emits PrimaryEffect on the view model's effects flow.
 */
package app.recovery.ui

import app.analytics.PrimaryEffectEvent
import app.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope

class ChannelSendCoroutine(
    private val viewModel: RecoveryScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Tracking comes first, so the event is logged even if the emit below suspends or is
        // cancelled.
        EventTracker.track(PrimaryEffectEvent)

        val effects = this.viewModel.effects

        val effect = PrimaryEffect

        effects.emit(effect)
    }
}
