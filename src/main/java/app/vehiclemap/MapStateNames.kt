package app.vehiclemap

// RouteProgressCoroutine's names for MapState's fields.

/** The camera's mode: MapState's followMode under the name RouteProgressCoroutine reads. */
val MapState.cameraMode: FollowMode?
    get() = followMode

/**
 * MapState.copy under RouteProgressCoroutine's field names. The pin, the button and the camera mode
 * are the state's vehiclePinState, vehicleButtonState and followMode. The state has no field of its
 * own for a visible vehicle: the info button and the follow-user-and-vehicle button, which only make
 * sense with a vehicle on the map, are shown while it is. Live and stale have no field in MapState;
 * the pin (live or stored) already tells them apart, so they are not kept apart from it.
 */
fun MapState.copy(
    isVehicleVisible: Boolean,
    isVehicleLive: Boolean,
    isVehicleStale: Boolean,
    vehiclePin: VehiclePinState,
    vehicleButton: VehicleButtonState,
    cameraMode: FollowMode,
): MapState = copy(
    isInfoButtonVisible = isVehicleVisible,
    isFollowUserAndVehicleVisible = isVehicleVisible,
    vehiclePinState = vehiclePin,
    vehicleButtonState = vehicleButton,
    followMode = cameraMode,
)
