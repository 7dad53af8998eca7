// Stands in for Compose foundation's HandlePositionProvider (internal there) under the shrunk name
// n0.k_2: places the handle's popup at the handle's position, aligned by its reference point.
package n0

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

class k_2(private val handleReferencePoint: Alignment, private val positionProvider: l_2) : PopupPositionProvider {
    /** The last specified position, kept while the provider has none. */
    private var previous = IntOffset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val offset = positionProvider.provideOffset()
        if (offset.isSpecified) previous = offset.round()
        val aligned = handleReferencePoint.align(popupContentSize, IntSize.Zero, layoutDirection)
        return anchorBounds.topLeft + previous + aligned
    }
}
