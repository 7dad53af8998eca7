// Stands in for the Mapbox Maps SDK's CustomLayer (a layer the app draws through a host), which
// no registry serves.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.CustomLayerHost

class CustomLayer(layerId: String, val host: CustomLayerHost) : Layer(layerId, null) {
    override fun getType(): String = "custom"
}
