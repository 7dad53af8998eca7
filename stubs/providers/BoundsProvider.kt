// Stands in for the bounds lambda of Compose foundation's bringIntoView under the invented name
// providers.BoundsProvider (a merged lambda class; kind 15, the only one called, is this one): the
// given bounds, else the whole node's rectangle.
package providers

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class BoundsProvider(
    private val kind: Int, private val bounds: (() -> Rect?)?, private val coordinates: LayoutCoordinates
) : () -> Rect? {
    override fun invoke(): Rect? = bounds?.invoke() ?: coordinates.size.toSize().toRect()
}
