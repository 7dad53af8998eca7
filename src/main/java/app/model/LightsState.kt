package app.model

/**
 * The vehicle's light states: [identifier] is the "lights" property's value read from the vehicle,
 * [vehicleIndex] the one written to it (the same string).
 */
sealed class LightsState(val identifier: String) {
    val vehicleIndex: String get() = identifier

    data object On : LightsState("on")

    data object Off : LightsState("off")

    companion object {
        val all: List<LightsState> get() = listOf(On, Off)
    }
}
