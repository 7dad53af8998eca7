package app.vehiclemap

/**
 * The vehicle button's look: a live location, a stored (offline) one, or none.
 */
enum class VehicleButtonState { LIVE, NONE, OFFLINE }
