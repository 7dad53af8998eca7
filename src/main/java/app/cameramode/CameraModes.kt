package app.cameramode

import app.model.LatLng
import app.vehiclemap.FollowMode
import app.vehiclemap.Vehicle
import navigation.LocationState

object CameraModes {
    /** Follows the vehicle at its known location, else at [fallback]; null when neither is known. */
    fun followVehicle(state: LocationState, fallback: LatLng?): FollowMode? =
        (state.location ?: fallback)?.let { Vehicle(it) }
}
