package app.vehiclemap

import app.model.LatLng

/**
 * The camera follows nothing and stays where the user left it.
 */
data object NoFollowMode : FollowMode {
    override val target: LatLng? get() = null
}
