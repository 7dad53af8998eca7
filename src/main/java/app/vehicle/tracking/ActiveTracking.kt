package app.vehicle.tracking

/** The map follows the vehicle's location (RouteStepCoroutine's location settings for tracking). */
data object ActiveTracking
