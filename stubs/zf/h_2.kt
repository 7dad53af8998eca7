// Stands in for Compose's geometry helpers under the shrunk name zf.h_2: p(width, height) is the
// packed Size.
package zf

import androidx.compose.ui.geometry.Size

object h_2 {
    @JvmStatic
    fun p(width: Float, height: Float): Long = Size(width, height).packedValue
}
