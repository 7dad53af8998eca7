/*
 * Logs an online-state analytics event, then emits at most one effect on the view model's events.
 * Before the view model is initialized, the destination VehicleState picks the effect. Afterwards
 * it is always ValidationPassed.
 */
package app.navigation.routes

import app.analytics.OnlineStateEvent
import app.route.ui.logAnalyticsEvent
import subscription.state.VehicleState
import subscription.state.VehicleStateOn
import subscription.state.VehicleStateOff
import kotlinx.coroutines.CoroutineScope

class OnlineStateCollector(
    private val viewModel: SettingsViewModel,
    private val destination: VehicleState,
) {
    suspend fun collect(scope: CoroutineScope) {
        logAnalyticsEvent(OnlineStateEvent)

        // isInitialized is read on each call, so the same collector can emit different effects
        // over time.
        if (!viewModel.isInitialized) when(destination) {
            VehicleStateOn -> viewModel.events.emit(CaptureSessionHolder)
            VehicleStateOff -> viewModel.events.emit(VehicleOffEffect)
            // Standby (a state this when predates) emits nothing, as the when without it did.
            else -> Unit
        } else {
            viewModel.events.emit(ValidationPassed)
        }
    }
}
