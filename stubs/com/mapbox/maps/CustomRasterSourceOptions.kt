// Stands in for the Mapbox Maps SDK's CustomRasterSourceOptions (a raster source whose tiles the
// app supplies), which no registry serves.
package com.mapbox.maps

import java.io.Serializable

class CustomRasterSourceOptions private constructor(val minZoom: Byte, val maxZoom: Byte, val tileSize: Short) : Serializable {
    class Builder {
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 18
        private var tileSize: Short = 512

        fun minZoom(value: Byte) = apply { minZoom = value }
        fun maxZoom(value: Byte) = apply { maxZoom = value }
        fun tileSize(value: Short) = apply { tileSize = value }
        fun build() = CustomRasterSourceOptions(minZoom, maxZoom, tileSize)
    }
}
