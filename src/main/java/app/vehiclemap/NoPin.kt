package app.vehiclemap

/**
 * No vehicle location is known, so no pin is drawn.
 */
data object NoPin : VehiclePinState
