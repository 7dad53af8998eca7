// Stands in for the Mapbox Maps style extension's source base (under this invented name), which
// no registry serves: a source of an id that adds itself to a style and names its type.
package app.style

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxStyleManager

abstract class CustomSourceBase(val id: String) {
    abstract fun addToStyle(manager: MapboxStyleManager): Expected<String, *>

    abstract fun getSourceType(): String
}
