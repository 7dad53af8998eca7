// Stands in for Compose UI's layout modifier factory under the shrunk name
// androidx.compose.ui.layout.a_2: b is Modifier.layout with the measure block in its lowered form
// (scope, measurable, packed constraints).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.layout(measure): [measure] gets the scope, the measurable and the constraints boxed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as Function3<Any?, Any?, Any?, Any?>)(this, measurable, constraints) as MeasureResult
        }
}
