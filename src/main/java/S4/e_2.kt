package S4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of S4.c_2 under its shrunk name; [a] is the local. */
object e_2 {
    /** A reading: no file provides it, so its default, a plain c_2, is what readers get. */
    @JvmField
    val a: ProvidableCompositionLocal<c_2> = staticCompositionLocalOf { c_2() }
}
