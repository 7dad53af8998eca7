package app.ui.util

import app.model.LatLng
import app.vehiclemap.FollowMode
import app.vehiclemap.Vehicle
import navigation.LocationState

/**
 * What the vehicle map follows when the user asks for the vehicle: the vehicle's point when its location is
 * known, otherwise null (the caller then clears follow mode). [userLocation] is the phone's point, which
 * following the vehicle does not use.
 */
@Suppress("UNUSED_PARAMETER")
fun LocationState.toUiResult(userLocation: LatLng?): FollowMode? = location?.let { Vehicle(it) }
