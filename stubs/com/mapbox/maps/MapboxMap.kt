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

    companion object {
        /** Empties the maps' tile cache; with nothing cached here it succeeds at once. */
        @JvmStatic
        fun clearData(callback: AsyncOperationResultCallback) {
            callback.run(com.mapbox.bindgen.ExpectedFactory.createNone())
        }
    }
}
