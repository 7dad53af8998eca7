package app.vehiclemap

/**
 * The vehicle button's states by name; at first no vehicle location is known.
 */
object VehicleButtonStates {
    val Initial: VehicleButtonState = VehicleButtonState.NONE
}
