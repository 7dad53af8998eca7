// Stands in for the Mapbox Maps SDK's GeoJsonSource, which no registry serves: setting its data
// writes the GeoJSON into the style's source.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.bindgen.Value
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(sourceId: String) : Source(sourceId) {
    fun featureCollection(value: FeatureCollection, dataId: String = ""): GeoJsonSource = apply {
        delegate?.setStyleSourceProperty(sourceId, "data", Value(value.toJson()))
        if (dataId.isNotEmpty()) delegate?.setStyleSourceProperty(sourceId, "dataId", Value(dataId))
    }
}
