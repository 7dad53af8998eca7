// Stands in for Compose UI text's FontWeight constants under their shrunk names (w1.l_2 is FontWeight):
// each is the library's own weight.
package w1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Normal (W400). */
val FontWeight.Companion.d: FontWeight get() = FontWeight.Normal

/** FontWeight.SemiBold (W600); a guess from the order of the weights, W100 being a. */
val FontWeight.Companion.f: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Bold; a guess: the order of the weights does not reach w. */
val FontWeight.Companion.w: FontWeight get() = FontWeight.Bold

/** FontWeight.weight, the numeric weight (1..1000). */
val FontWeight.a: Int get() = weight

/** FontStyle's value comparison under its shrunk name: two FontStyle values (0 Normal, 1 Italic) are equal. */
object j_2 {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
