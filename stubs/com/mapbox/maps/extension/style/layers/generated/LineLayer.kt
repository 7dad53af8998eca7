// Stands in for the Mapbox Maps SDK's LineLayer, which no registry serves.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType(): String = "line"
}
