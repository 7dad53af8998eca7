/*
 * Holds the state and one-shot events for one vehicle slider setting. On creation it reads the
 * setting id from the navigation route and launches loadSliderCoroutine. Slider moves only record
 * pendingValue and mirror it into the state. A reset event launches updateStateCoroutine, which
 * submits the pending value and signals success on events.
 */
package vehicle.settings.slider

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model.Labeled
import app.subscription.NumericSettingUpdater
import app.subscription.PropertyObserverHolder
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.LoggerHolder

internal class SettingsVehicleSliderViewModel(
    internal val observeRangeVehicleSettingUseCase: PropertyObserverHolder,
    internal val setRangeVehicleSettingUseCase: NumericSettingUpdater,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * updateStateCoroutine returns immediately while this is null.
     */
    internal var sliderSetting: Labeled? = null
    /**
     * Latest value from SetRangeEvent; updateStateCoroutine submits it and does nothing while it
     * is null.
     */
    internal var pendingValue: Double? = null
    internal val stateFlow = MutableStateFlow(
        SettingsVehicleSliderState(
            titleResId = null,
            disclaimerResId = null,
            valueRange = 0.0..0.0,
            steps = null,
            value = null,
            isLoading = false,
            error = null
        )
    )
    internal val state: StateFlow<SettingsVehicleSliderState> = stateFlow
    /**
     * A rendezvous channel: send suspends until a collector of eventFlow takes the event, and
     * receiveAsFlow delivers each event to only one collector.
     */
    internal val events = Channel<UnitValue>()
    internal val eventFlow = events.receiveAsFlow()

    init {
        val route = savedStateHandle.toRoute<VehicleSettingsRoute.SliderSetting>()
        val settingId = (route as VehicleSettingsRoute.SliderSetting).id
        viewModelScope.launch { loadSliderCoroutine(settingId) }
    }

    internal fun onEvent(event: SettingsEvent) {
        LoggerHolder.logger.debug(event.toString())
        when (event) {
            is ResetSettingsEvent -> viewModelScope.launch { updateStateCoroutine() }
            is SetRangeEvent -> {
                val value = event.value
                // The value is only stored and shown here; it is not submitted until a
                // ResetSettingsEvent runs updateStateCoroutine.
                pendingValue = value
                stateFlow.update {
                    it.copy(
                        value = value
                    )
                }
            }
        }
    }
}
