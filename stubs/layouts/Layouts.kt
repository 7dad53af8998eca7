// Stands in for Compose foundation's arrangements, measure policies and Spacer under the names
// the UI code gives them in `layouts` (see layout/Layouts.kt).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layout.Arrangements

typealias ColumnPolicies = layout.ColumnPolicies

typealias Spacers = layout.Spacers

object ColumnLayouts {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.z_2.a(arrangement, alignment, composer, changed)
}

object BoxLayouts {
    /** The box measure policy of [alignment]. */
    @JvmStatic
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        b0.s_2.e(alignment, propagateMinConstraints)
}
