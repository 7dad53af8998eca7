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

/**
 * The property a setting's key reads on the vehicle: the one named by its label. An extension, not
 * a default method of Labeled, so that a key's first touch does not start Labeled (and with it
 * ItemRegistry) while that key is still being made.
 */
internal val app.model.Labeled.propertyKey: String get() = getLabel()
