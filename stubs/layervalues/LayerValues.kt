// Stands in for the Mapbox Maps Compose extension's layer property values (no registry serves
// Mapbox) under the invented package `layervalues`: a number, a colour, and the zero default.
package layervalues

import androidx.compose.ui.graphics.Color

class FloatValue(val value: Double)

class ColorValueMapper(val color: Color)

class ZeroValue {
    val value: Double get() = 0.0
}
