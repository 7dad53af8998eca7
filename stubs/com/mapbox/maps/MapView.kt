// Stands in for the Mapbox Maps SDK's MapView (the view that shows a map), which no registry
// serves. It is a plain view holding its MapboxMap.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

class MapView(context: Context) : FrameLayout(context) {
    private val mapboxMap = MapboxMap()

    fun getMapboxMap(): MapboxMap = mapboxMap
}
