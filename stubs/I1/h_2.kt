// Stands in for Compose UI's dialog layout measure policy under the shrunk name I1.h_2.b: each
// child is measured with the incoming constraints and placed at the top left; the layout is as big
// as the biggest child (at least the minimum constraints).
package I1

import androidx.compose.ui.layout.MeasurePolicy

object h_2 {
    @JvmField
    val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
