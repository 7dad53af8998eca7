// Stands in for Compose UI graphics' SolidColor under the shrunk name R0.O_2, its colour a packed
// Long; brush is the real SolidColor.
package R0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class O_2(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}
