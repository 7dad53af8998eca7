package actions

import androidx.lifecycle.viewModelScope
import app.analytics.FirmwareUpdateSuccessContinueTapped
import app.analytics.logAnalyticsEvent
import app.detail.DetailAction
import app.detail.DetailViewModel
import app.presentation.screens.FirmwareUpdateStatus
import app.presentation.screens.FirmwareUpdateViewModel
import kotlinx.coroutines.launch

/**
 * A screen's callback around a captured receiver, the kind picking what it does: 2 is the firmware
 * update success screen's Continue (as StartupRedirectCollector does it: the tap is logged, then
 * Idle is sent, which leads to the Available route), 7 goes back from the trip detail, 20
 * dismisses an overlay.
 */
class ActionLambda(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val viewModel = captured as FirmwareUpdateViewModel
                viewModel.viewModelScope.launch {
                    logAnalyticsEvent(FirmwareUpdateSuccessContinueTapped.SUCCESS)
                    viewModel.eventChannel.send(FirmwareUpdateStatus.Idle)
                }
            }
            7 -> (captured as DetailViewModel).handleAction(DetailAction.Back)
            20 -> (captured as OverlayState).dismiss()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
