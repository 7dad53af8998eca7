// Stands in for Google Maps SDK's LatLng (play-services-maps is served only from Google's Maven,
// not from Maven Central): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
