// Stands in for the Mapbox Maps SDK's style Source and its getSource lookup, which no registry
// serves. A source reads and writes its properties in the style it was found in.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

abstract class Source(val sourceId: String) {
    var delegate: MapboxStyleManager? = null
}

/** The style's source of that id, or null when there is none. */
fun MapboxStyleManager.getSource(sourceId: String): Source? {
    if (!styleSourceExists(sourceId)) return null
    val type = getStyleSourceProperty(sourceId, "type").value.contents
    return when (type) {
        "geojson" -> GeoJsonSource(sourceId).also { it.delegate = this }
        else -> null
    }
}
