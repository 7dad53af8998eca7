// Stands in for a Compose foundation drag internal under the invented package `dragging`: the scope
// of dragged content, giving its configuration (orientation, whether the direction is reversed) and
// the current drag offset.
package dragging

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

class DragConfig(val orientation: Orientation, val reverseDirection: Boolean)

interface ContentScope {
    fun config(): DragConfig
    fun dragOffset(): Offset
}
