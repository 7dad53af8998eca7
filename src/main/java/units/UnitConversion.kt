package units

import app.model.DistanceUnit
import app.model.FeatureGroupItem
import app.model.ImperialUnit
import app.model.MetricUnit
import app.model.SpeedUnit

private const val KILOMETERS_PER_MILE = 1.609344

// How many km/h one of the unit is (measure.UnitLists: FIRST km/h, SECOND mph, THIRD m/s).
private fun kilometersPerHour(unit: SpeedUnit): Double = when (unit) {
    FeatureGroupItem.FIRST -> 1.0
    FeatureGroupItem.SECOND -> KILOMETERS_PER_MILE
    FeatureGroupItem.THIRD -> 3.6
    else -> throw IllegalArgumentException("Unknown speed unit $unit")
}

private fun kilometers(unit: DistanceUnit): Double = when (unit) {
    MetricUnit -> 1.0
    ImperialUnit -> KILOMETERS_PER_MILE
}

/** [value], a speed in [source], in [target]. */
fun convertSpeed(target: SpeedUnit, source: SpeedUnit, value: Double): Double =
    value * kilometersPerHour(source) / kilometersPerHour(target)

/** [value], a distance in [source], in [target]. */
fun convertDistance(target: DistanceUnit, source: DistanceUnit, value: Double): Double =
    value * kilometers(source) / kilometers(target)
