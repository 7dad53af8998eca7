// Stands in for the Mapbox Maps SDK's map click listener, which no registry serves (Mc.d_2 is its
// shrunk name): true when it handled the click at [point].
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}
