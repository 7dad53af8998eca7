// Stands in for the Mapbox Maps SDK's MapboxMap (the map's style and camera), which no registry
// serves. Nothing is drawn: the style is loaded at once, and the camera keeps what is set on it.
package com.mapbox.maps

import com.mapbox.geojson.Point

class MapboxMap : MapboxStyleManager() {
    private var style = Style(this, "")

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    fun getStyle(): Style = style

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        onStyleLoaded.onStyleLoaded(style)
    }

    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        layers.clear()
        sources.clear()
        atmosphere.clear()
        style = Style(this, styleUri)
        onStyleLoaded?.onStyleLoaded(style)
    }

    fun setCamera(options: CameraOptions) {
        val current = cameraState
        cameraState = CameraState(
            options.center ?: current.center,
            options.padding ?: current.padding,
            options.zoom ?: current.zoom,
            options.bearing ?: current.bearing,
            options.pitch ?: current.pitch,
        )
    }
}
