// Stands in for the Mapbox Maps SDK's Style (a loaded map style), which no registry serves. It
// shares its map's layers, sources and atmosphere.
package com.mapbox.maps

class Style(map: MapboxStyleManager, val styleURI: String) : MapboxStyleManager(map) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
