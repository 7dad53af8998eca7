package conversion

import app.model.SetCommand
import units.LengthScale
import units.SpeedScale

/** [value], a length in [source], in [target]. */
fun convertLength(target: LengthScale, source: LengthScale, value: Double): Double =
    value * source.meters / target.meters

/** [value], a speed in [source], in the user's speed unit [target]. */
fun convertSpeed(target: SetCommand, source: SpeedScale, value: Double): Double =
    value * source.kilometersPerHour / SpeedScale.of(target).kilometersPerHour
