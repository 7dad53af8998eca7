// Stands in for Compose's geometry helpers under the shrunk name zf.h_2: p(width, height) is the
// packed Size; a(thickness) is the app's divider, a Material 3 HorizontalDivider of that thickness.
package zf

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic
    fun p(width: Float, height: Float): Long = Size(width, height).packedValue

    /** A horizontal divider [thickness] thick. */
    @Composable
    @JvmStatic
    fun a(thickness: Dp) {
        HorizontalDivider(thickness = thickness)
    }
}
