// Stands in for Compose foundation's rounded-corner shapes under the shrunk name i0.f_2: a is
// CircleShape, a(size) RoundedCornerShape(size).
package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
