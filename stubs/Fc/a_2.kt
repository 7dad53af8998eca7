// Stands in for the Mapbox style extension's custom sources (custom geometry and custom raster)
// under the shrunk name Fc.a_2, which no registry serves: a source id with its options.
package Fc

import com.mapbox.maps.CustomGeometrySourceOptions
import com.mapbox.maps.CustomRasterSourceOptions
import com.mapbox.maps.extension.style.sources.Source

class a_2 private constructor(sourceId: String, val options: Any) : Source(sourceId) {
    constructor(sourceId: String, options: CustomGeometrySourceOptions) : this(sourceId, options as Any)
    constructor(sourceId: String, options: CustomRasterSourceOptions) : this(sourceId, options as Any)
}
