// Stands in for Compose UI graphics helpers under the invented name graphics.ImageUtils: a packed
// Color's ARGB int, RectangleShape, and whether a stroke join or cap is the one of the given number
// (0 Miter/Butt, 1 Round, 2 Bevel/Square, the numbers StrokeJoin and StrokeCap hold).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toArgb

object ImageUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** The ARGB int of a Color held as its packed Long. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Whether [join] is the join numbered [value] (StrokeJoin's equality over its number). */
    @JvmStatic
    fun isSameJoin(join: StrokeJoin, value: Int): Boolean = when (value) {
        0 -> join == StrokeJoin.Miter
        1 -> join == StrokeJoin.Round
        2 -> join == StrokeJoin.Bevel
        else -> false
    }

    /** Whether [cap] is the cap numbered [value] (StrokeCap's equality over its number). */
    @JvmStatic
    fun isSameCap(cap: StrokeCap, value: Int): Boolean = when (value) {
        0 -> cap == StrokeCap.Butt
        1 -> cap == StrokeCap.Round
        2 -> cap == StrokeCap.Square
        else -> false
    }
}
