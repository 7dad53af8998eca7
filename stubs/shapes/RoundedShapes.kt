// Stands in for Compose foundation's RoundedCornerShape(size) under the invented name shapes.RoundedShapes.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
