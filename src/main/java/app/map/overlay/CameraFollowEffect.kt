/*
 * Turns a follow mode into a camera move. No mode leaves the camera alone, and an initial mode
 * fits its locations inside the given insets. A user mode follows the user's location at zoom 16.
 * A vehicle mode emits one command that centres the vehicle's location, flat and north-up, at zoom
 * 16.
 */
package app.map.overlay

import app.camera.CameraCommand
import app.camera.CameraState
import app.map2.LatLngUtils
import app.vehiclemap.FollowMode
import app.vehiclemap.Initial
import app.vehiclemap.NoFollowMode
import app.vehiclemap.User
import app.vehiclemap.Vehicle
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets

internal fun applyFollowMode(mapView: CameraState, followMode: FollowMode, insets: EdgeInsets) {
    when (followMode) {
        NoFollowMode -> Unit
        is Initial -> LatLngUtils.fitToLocations(mapView, followMode.locations, insets, true)
        is User -> LatLngUtils.followUserLocation(mapView, 16.0, 0.0)
        is Vehicle -> {
            val latLng = followMode.location
            mapView.commands.tryEmit(
                CameraCommand(
                    CameraOptions.Builder().center(LatLngUtils.toPoint(latLng)).pitch(0.0).bearing(0.0).zoom(16.0).build(),
                ),
            )
        }
    }
}
