// Stands in for Compose foundation's TextFieldSize (the minimum size of a text field for its
// style) under the shrunk name j0.B0_2, with its fields in the compiled form: a layout
// direction, b density, c font family resolver, d resolved style, e typeface, f the packed size.
package j0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class B0_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
