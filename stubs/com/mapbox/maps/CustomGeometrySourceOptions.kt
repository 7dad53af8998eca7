// Stands in for the Mapbox Maps SDK's CustomGeometrySourceOptions (a source whose tiles the app
// supplies), which no registry serves.
package com.mapbox.maps

import java.io.Serializable

class CustomGeometrySourceOptions private constructor(val minZoom: Byte, val maxZoom: Byte) : Serializable {
    class Builder {
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 18

        fun minZoom(value: Byte) = apply { minZoom = value }
        fun maxZoom(value: Byte) = apply { maxZoom = value }
        fun build() = CustomGeometrySourceOptions(minZoom, maxZoom)
    }
}
