package app.location

import app.model.LatLng

/** The phone's latest location for the vehicle map, null when there is none. */
data class LocationUpdate(val location: LatLng?)
