/*
 * A layout modifier that passes its constraints straight to the wrapped content and reports no
 * alignment lines, so it adds no size or padding of its own.
 */
package app.ui.components

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.consent.ui.NavigationLambda

class SingleChildMeasurePolicy : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured once, as the layout API requires, before its width and height are
        // read.
        val placeable = measurable.measure(constraints)
        // Takes the child's size; placement is done by the shared lambda variant 17
        return layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            NavigationLambda(17) as Placeable.PlacementScope.() -> Unit
        )
    }
}
