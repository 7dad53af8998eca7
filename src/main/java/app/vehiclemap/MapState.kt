/*
 * Immutable map screen state that MapViewModel replaces through copy, yielding a new snapshot each
 * update.
 */
package app.vehiclemap

data class MapState(
    val isInfoSheetVisible: Boolean,
    val isInfoButtonVisible: Boolean,
    val isFollowUserVisible: Boolean,
    val isFollowUserAndVehicleVisible: Boolean,
    val vehiclePinState: VehiclePinState,
    val vehicleButtonState: VehicleButtonState,
    val followMode: FollowMode?
)
