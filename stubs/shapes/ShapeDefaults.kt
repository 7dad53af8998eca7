// Stands in for Compose UI's RectangleShape under the invented name shapes.ShapeDefaults.RECTANGLE.
package shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
