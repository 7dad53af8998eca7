// Stands in for Compose foundation's arrangements, measure policies and Spacer under the names
// the UI code gives them in `layout` (Arrangements, ColumnPolicies, RowPolicies, BoxPolicies,
// Spacers): each hands on to the library's own (see b0). Spaces come as the Float of a Dp.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = b0.n_2.g(space)

    /** spacedBy(space), for a caller that holds the Dp itself. */
    @JvmStatic
    fun spacedBy(space: androidx.compose.ui.unit.Dp): Arrangement.HorizontalOrVertical = spacedBy(space.value)
}

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.z_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.z_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.z_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b0.Z_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    /** The box measure policy of [alignment]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        b0.s_2.e(alignment, propagateMinConstraints)
}

object Spacers {
    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = b0.f_2.b(modifier, composer)

    /**
     * modifier.systemBarsPadding(): padding that keeps the content clear of the system bars;
     * which insets the caller means no file says, the system bars are a guess.
     */
    @JvmStatic
    fun withInsetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
