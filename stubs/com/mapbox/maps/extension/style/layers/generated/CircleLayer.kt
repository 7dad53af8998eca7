// Stands in for the Mapbox Maps SDK's CircleLayer, which no registry serves.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType(): String = "circle"
}
