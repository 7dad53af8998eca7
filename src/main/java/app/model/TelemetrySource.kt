package app.model

/**
 * Where the vehicle's telemetry comes from, by the "vehicle_state" property's value (VehicleStatus
 * holds one): the connectivity module's own battery, or the bike. ActionCollector's state flags
 * handle exactly these two.
 */
enum class TelemetrySource(val identifier: String) {
    BLE_BATTERY(BLE_BATTERY_IDENTIFIER),
    BLE_BIKE(BLE_BIKE_IDENTIFIER);

    companion object {
        val all: List<TelemetrySource> get() = entries
    }
}

// A guess: no file gives the property values the two sources are read from.
private const val BLE_BATTERY_IDENTIFIER = "ble_battery"

// A guess: no file gives the property values the two sources are read from.
private const val BLE_BIKE_IDENTIFIER = "ble_bike"

/** MapperKt's name for the vehicle's telemetry source. */
typealias VehicleState = TelemetrySource
