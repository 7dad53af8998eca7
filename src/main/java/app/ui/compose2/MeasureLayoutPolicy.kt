/*
 * Measures only the first child, keeping the incoming minimum width but no height limit, and
 * always reports the maximum size. FitPlacement receives whether the child fits, for example false
 * for a 500-high child under a maxHeight of 400.
 */
package app.ui.compose2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.layout.FitPlacement

object MeasureLayoutPolicy : MeasurePolicy {
	override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
		val placeable = measurables.first().measure(Constraints(minWidth = constraints.minWidth))

		// whether the measured content fits into the available height
		val fits = constraints.maxHeight >= placeable.height
		return layout(constraints.maxWidth, constraints.maxHeight, emptyMap(), FitPlacement(fits, placeable))
	}
}
