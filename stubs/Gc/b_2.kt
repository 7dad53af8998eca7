// Stands in for the Mapbox style extension's GeoJsonSource.Builder under the shrunk name Gc.b_2,
// which no registry serves: the source id and the properties (b) set on it.
package Gc

import Dc.PropertyValue

class b_2(val sourceId: String) {
    @JvmField
    val b = HashMap<String, PropertyValue>()
}
