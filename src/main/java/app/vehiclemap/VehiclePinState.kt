package app.vehiclemap

/**
 * How the vehicle's pin is drawn on the map.
 */
sealed interface VehiclePinState
