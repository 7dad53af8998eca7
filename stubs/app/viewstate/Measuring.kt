// Stands in for Compose UI's MeasureScope (H_2) and Measurable (E_2) under the invented package
// app.viewstate, with their members' shrunk names in the compiled form (constraints as a packed Long).
package app.viewstate

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias H_2 = MeasureScope

typealias E_2 = Measurable

/** measure. */
fun Measurable.a(constraints: Long): Placeable = measure(Constraints(constraints))

val Placeable.a_3: Int get() = width

val Placeable.b: Int get() = height

/** layout(width, height, alignmentLines) { placementBlock }. */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.t(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
        (placementBlock as Function1<Placeable.PlacementScope, Any?>)(this)
    }
