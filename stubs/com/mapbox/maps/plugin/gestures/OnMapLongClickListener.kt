// Stands in for the Mapbox Maps SDK's map long-click listener, which no registry serves (Mc.e_2 is
// its shrunk name): true when it handled the long click at [point].
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}
