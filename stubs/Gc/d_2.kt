// Stands in for the Mapbox style extension's GeoJsonSource constructor from its builder, under
// the shrunk name Gc.d_2. The stand-in source writes through to the style once it has one, so
// the builder's properties are not kept on it.
package Gc

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

fun d_2(builder: b_2): GeoJsonSource = GeoJsonSource(builder.sourceId)
