package app.maps

import app.location.LocationPoint
import com.google.android.gms.maps.model.LatLng

/** A trip's points as map coordinates, in order; the altitude is dropped. */
fun toLatLngList(points: List<LocationPoint>): List<LatLng> =
    points.map { LatLng(it.latitude, it.longitude) }
