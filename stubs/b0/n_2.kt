// Stands in for Compose foundation's Arrangement under the shrunk name b0.n_2: the library's
// own arrangements.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object n_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space), the space the Float of a Dp. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /**
     * spacedBy(space, alignment) for a column, the space the Float of a Dp; the alignment the call
     * leaves at its default, centred here (a guess).
     */
    @JvmStatic
    fun h(space: Float): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), Alignment.CenterVertically)
}
