// Stands in for Compose's IntSize.toSize() under the invented name geometry.SizeConversions (the packed Size).
package geometry

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object SizeConversions {
    fun toSize(size: IntSize): Long = size.toSize().packedValue
}
