// Stands in for Compose UI graphics' Color functions under the shrunk name R0.r_2. A colour is
// the packed Long of a Color, as compiled code holds it; b is also Color.Black, h Color.Transparent.
package R0

import androidx.compose.ui.graphics.Color

object r_2 {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Transparent. */
    val h: Color = Color.Transparent

    /** The colour with its alpha set to [alpha] (Color.copy(alpha)). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The colour's alpha. */
    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
