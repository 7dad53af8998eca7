package app.layout

import com.mapbox.maps.EdgeInsets

/** Space in pixels kept free on each side of the map when the camera frames something. */
data class EdgePadding(val top: Double, val left: Double, val bottom: Double, val right: Double) {
    fun toEdgeInsets(): EdgeInsets = EdgeInsets(top, left, bottom, right)
}
