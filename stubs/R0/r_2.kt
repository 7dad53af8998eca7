// Stands in for Compose UI graphics' Color functions under the shrunk name R0.r_2. A colour is
// the packed Long of a Color, as compiled code holds it; b is also Color.Black, h Color.Transparent.
// An instance is a boxed colour (Color as a nullable value), its packed Long in a.
package R0

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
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
}
