// Stands in for the Mapbox style extension's tiled and image sources under the shrunk name Gc.e_2,
// which no registry serves; kind is the source type: 0 image, 1 raster-array, 2 raster-dem,
// 3 raster, 4 vector. d and f are its property maps (the source's own and its volatile ones).
package Gc

import Dc.PropertyValue
import com.mapbox.maps.extension.style.sources.Source

class e_2(sourceId: String, val kind: Int) : Source(sourceId) {
    private val properties = HashMap<String, PropertyValue>()
    private val volatileProperties = HashMap<String, PropertyValue>()

    fun d(): HashMap<String, PropertyValue> = properties

    fun f(): HashMap<String, PropertyValue> = volatileProperties
}
