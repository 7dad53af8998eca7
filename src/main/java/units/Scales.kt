package units

import app.model.SetCommand
import app.model.SetAssistCommand
import app.model.SetLightsCommand

/** The lengths a distance can be given in, by how many metres one of each is. */
enum class LengthScale(val meters: Double) {
    METER(1.0),
    KILOMETER(1000.0),
    MILE(1609.344),
}

/** The speeds a value can be given in, by how many km/h one of each is, and the user's speed unit each stands for. */
enum class SpeedScale(val kilometersPerHour: Double, val unit: SetCommand) {
    KILOMETERS_PER_HOUR(1.0, SetLightsCommand),
    MILES_PER_HOUR(1.609344, SetAssistCommand),
    ;

    companion object {
        fun of(unit: SetCommand): SpeedScale = entries.first { it.unit == unit }
    }
}

/** The user's distance and altitude units under the names the trip summary reads them by. */
typealias KilometerDistance = app.model.MetricUnit
typealias MileDistance = app.model.ImperialUnit
typealias MeterElevation = app.model.Kilometers
typealias FootElevation = app.model.Miles
