package app.layout

import androidx.compose.ui.layout.Placeable

/**
 * The placement of MeasureLayoutPolicy's one child: [placeable] goes at the layout's top start.
 * [fits] tells whether the child fits the available height; a reading: no file shows a placement
 * that differs when it does not, so the child is placed the same way, running past the bottom.
 */
class FitPlacement(
    val fits: Boolean,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
