package vehicle.settings.slider

import app.settings2.WheelSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Takes each reading of the slider's setting (null when there is none): the setting is kept for
 * saving, and its range, step count and value are shown. Title and disclaimer stay as they are.
 */
internal fun SettingsVehicleSliderViewModel.sliderCollector(): FlowCollector<Any?> = FlowCollector { value ->
    val spec = value as WheelSpec?
    if (spec != null) {
        sliderSetting = spec.type
        stateFlow.update {
            it.copy(
                valueRange = spec.unit,
                steps = spec.size,
                value = spec.value
            )
        }
    }
}
