// Stands in for the Mapbox style extension's Source under its shrunk name Fc.d_2; d is the style
// the source was found in (its delegate).
package Fc

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.Source

typealias d_2 = Source

var Source.d: MapboxStyleManager?
    get() = delegate
    set(value) {
        delegate = value
    }
