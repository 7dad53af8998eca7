package geo

/** A point on the map by latitude and longitude (a route's start or destination). */
data class GeoPoint(val latitude: Double, val longitude: Double)
