// Stands in for the Mapbox Maps Compose extension's fill and line layer states (no registry serves
// Mapbox) under the names the code gives them in app.style2: each keeps its paint properties as set.
package app.style2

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
}
