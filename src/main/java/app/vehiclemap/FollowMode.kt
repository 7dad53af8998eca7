package app.vehiclemap

import app.model.LatLng

/**
 * What the camera follows; target is the point it centres on, null when there is none.
 */
sealed interface FollowMode {
    val target: LatLng?
}
