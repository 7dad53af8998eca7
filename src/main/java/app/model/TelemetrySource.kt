package app.model

/** The vehicle's power states, by the "vehicle_state" property's value (VehicleStatus holds one). */
sealed class TelemetrySource(val identifier: String) {
    data object On : TelemetrySource("on")

    data object Off : TelemetrySource("off")

    data object Standby : TelemetrySource("standby")

    companion object {
        val all: List<TelemetrySource> get() = listOf(On, Off, Standby)
    }
}

/** MapperKt's name for the vehicle's power state. */
typealias VehicleState = TelemetrySource
