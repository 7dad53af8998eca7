// Stands in for Compose UI graphics helpers under the invented name graphics.ImageUtils: a packed
// Color's ARGB int and RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ImageUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** The ARGB int of a Color held as its packed Long. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
