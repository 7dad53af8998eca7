// Stands in for the Mapbox Maps SDK's expression stop builder (under this invented package), which
// no registry serves: each stop's position (setKind) and colour (setStyle) are kept in order as
// the expression's arguments.
package stylebuilder

import com.mapbox.bindgen.Value

class MapStyleBuilder {
    val arguments = mutableListOf<Value>()

    fun setKind(position: Double) {
        arguments.add(Value(position))
    }

    fun setStyle(color: Int) {
        arguments.add(Value(color.toLong()))
    }
}
