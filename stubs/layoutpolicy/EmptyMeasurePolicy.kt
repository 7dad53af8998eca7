// Stands in for Compose foundation's internal EmptyMeasurePolicy (the one Image lays out with)
// under the invented name layoutpolicy.EmptyMeasurePolicy: a childless layout at its minimum size.
package layoutpolicy

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object EmptyMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
