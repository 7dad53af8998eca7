package app.auth.ui

import Of.f_2
import app.model.AssistThrust1
import app.model.AssistThrust2
import app.model.AssistThrust3
import app.model.AssistThrust4
import app.model.BikeValue
import app.settings2.Typed

/**
 * The setting model of a vehicle value, as EventMapper (kinds 15 and 17) takes it before its
 * WheelSpec / ValueSetting check. A reading: no file shows more. The four assist thrusts become
 * their WheelSpec settings; like toModel(Spec), a missing range or step count gives null. Other
 * values give null: the ride mode's ValueSetting needs a RideModeVariant, and no file names one.
 */
fun toModel(value: BikeValue): Typed? = when (value) {
    is AssistThrust1 -> thrustParts(value.valueRange, value.stepsTotal)
        ?.let { (range, steps) -> app.settings2.AssistThrust1(value.value, range, steps) }
    is AssistThrust2 -> thrustParts(value.valueRange, value.stepsTotal)
        ?.let { (range, steps) -> app.settings2.AssistThrust2(value.value, range, steps) }
    is AssistThrust3 -> thrustParts(value.valueRange, value.stepsTotal)
        ?.let { (range, steps) -> app.settings2.AssistThrust3(value.value, range, steps) }
    is AssistThrust4 -> thrustParts(value.valueRange, value.stepsTotal)
        ?.let { (range, steps) -> app.settings2.AssistThrust4(value.value, range, steps) }
    else -> null
}

/** The range as the setting's f_2 and the step count, or null when either is missing. */
private fun thrustParts(range: ClosedRange<Double>?, steps: Int?): Pair<f_2, Int>? =
    if (range != null && steps != null) Pair(f_2(range.start, range.endInclusive), steps) else null
