package app.presentation.screens

import Tf.C_2
import analytics.AnalyticsEvent
import shared.Shared

class StartupRedirectCollector(private val viewModel: FirmwareUpdateViewModel) : suspend (C_2) -> Unit {

    /**
     * scope is unused. The tap is tracked before Idle is sent on eventChannel, so it is
     * recorded even if that call fails.
     */
    override suspend fun invoke(scope: C_2) {
        Shared.track(AnalyticsEvent.FirmwareUpdateSuccessContinueTapped)
        viewModel.eventChannel.send(FirmwareUpdateStatus.Idle)
    }
}
