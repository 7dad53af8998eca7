package app.vehiclemap

import app.model.LatLng

data class Vehicle(val location: LatLng) : FollowMode {
    /**
     * Custom getter, so target is recomputed on every read, never stored. The centroid of the one
     * point this mode follows is that point.
     */
    override val target: LatLng get() = location
}
