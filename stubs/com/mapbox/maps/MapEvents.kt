// Stands in for the Mapbox Maps SDK's map events (map loaded, style loaded, style data loaded),
// which no registry serves.
package com.mapbox.maps

import java.util.Date

data class MapLoaded(val timeInterval: Date)

data class StyleLoaded(val timeInterval: Date)

enum class StyleDataLoadedType { STYLE, SPRITE, SOURCES }

data class StyleDataLoaded(val type: StyleDataLoadedType, val timeInterval: Date)
