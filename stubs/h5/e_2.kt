// Stands in for the measure policy under the shrunk name h5.e_2.a (a field-less singleton, as a Box
// without arguments lays out with; Compose keeps that policy internal): Box's layout at the top
// start, each child measured with no minimum, the layout as large as its largest child within the
// constraints. A reading: the line that lays the dashboard's lower tile row out names no more.
package h5

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object e_2 {
    @JvmField
    val a: MeasurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            return layout(width, height) { placeables.forEach { it.place(0, 0) } }
        }
    }
}
