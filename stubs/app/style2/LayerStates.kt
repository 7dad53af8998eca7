// Stands in for the Mapbox Maps Compose extension's fill and line layer states (no registry serves
// Mapbox) under the names the code gives them in app.style2: each keeps its paint properties as set.
package app.style2

import com.mapbox.bindgen.Value
import layervalues.ColorValueMapper
import layervalues.FloatValue
import layervalues.ZeroValue

class FillLayerState {
    var opacity: FloatValue? = null
    var fillColor: ColorValueMapper? = null
    var fillSortKey: ZeroValue? = null
    var fillZOffset: ZeroValue? = null
}

class LineLayerState {
    var opacity: FloatValue? = null
    var lineWidth: FloatValue? = null
    var lineColor: ColorValueMapper? = null
    var lineSortKey: ZeroValue? = null
    var lineZOffset: ZeroValue? = null

    /** Sets the paint properties set here on the layer node (the extension's UpdateProperties). */
    @androidx.compose.runtime.Composable
    fun M(node: pc.f_2) = androidx.compose.runtime.SideEffect {
        opacity?.let { node.setProperty("line-opacity", Value(it.value)) }
        lineWidth?.let { node.setProperty("line-width", Value(it.value)) }
        lineColor?.let { c -> node.setProperty("line-color", Value(with(c.color) { "rgba(${red * 255}, ${green * 255}, ${blue * 255}, $alpha)" })) }
        lineSortKey?.let { node.setProperty("line-sort-key", Value(it.value)) }
        lineZOffset?.let { node.setProperty("line-z-offset", Value(it.value)) }
    }
}
