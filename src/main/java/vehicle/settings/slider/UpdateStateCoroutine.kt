/*
 * Submits pendingValue for sliderSetting, showing loading and clearing any old error first. A
 * failure stores its error in state, success sends UnitValue on events, and loading is cleared in
 * both cases.
 */
package vehicle.settings.slider

import app.subscription.UpdateFailure
import app.subscription.UpdateSuccess
import kotlinx.coroutines.flow.update

internal suspend fun SettingsVehicleSliderViewModel.updateStateCoroutine() {
    val setting = sliderSetting ?: return
    val value = pendingValue ?: return
    stateFlow.update {
        it.copy(
            isLoading = true,
            error = null
        )
    }
    val result = setRangeVehicleSettingUseCase.updateNumericSetting(setting, value)
    when (result) {
        is UpdateFailure -> stateFlow.update {
            it.copy(
                error = result.error
            )
        }
        // This suspends until eventFlow is collected, so isLoading stays true until then.
        UpdateSuccess -> events.send(UnitValue)
    }
    stateFlow.update {
        it.copy(
            isLoading = false
        )
    }
}
