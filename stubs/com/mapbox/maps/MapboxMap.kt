// Stands in for the Mapbox Maps SDK's MapboxMap (the map's style), which no registry serves.
// Nothing is drawn: a style loads at once, and the map keeps its layers, sources and atmosphere.
package com.mapbox.maps

class MapboxMap : MapboxStyleManager() {
    private var style = Style(this, "")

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

    /**
     * Hands [result] the camera showing [coordinates]: the stand-in draws nothing, so it is
     * [camera] centred on the coordinates' bounds, its zoom held to [maxZoom].
     */
    fun cameraForCoordinates(
        coordinates: List<com.mapbox.geojson.Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
        result: (CameraOptions) -> Unit,
    ) {
        val builder = CameraOptions.Builder().center(camera.center).padding(camera.padding).anchor(camera.anchor)
            .zoom(camera.zoom).bearing(camera.bearing).pitch(camera.pitch)
        if (coordinates.isNotEmpty()) {
            val lng = (coordinates.minOf { it.longitude() } + coordinates.maxOf { it.longitude() }) / 2
            val lat = (coordinates.minOf { it.latitude() } + coordinates.maxOf { it.latitude() }) / 2
            builder.center(com.mapbox.geojson.Point.fromLngLat(lng, lat))
        }
        if (maxZoom != null && (camera.zoom ?: 0.0) > maxZoom) builder.zoom(maxZoom)
        result(builder.build())
    }

    companion object {
        /** Empties the maps' tile cache; with nothing cached here it succeeds at once. */
        @JvmStatic
        fun clearData(callback: AsyncOperationResultCallback) {
            callback.run(com.mapbox.bindgen.ExpectedFactory.createNone())
        }
    }
}
