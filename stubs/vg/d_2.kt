// Stands in for Compose foundation's BorderStroke(width, color) factory under the shrunk name
// vg.d_2.e, in its compiled form (the width in dp as a Float, the colour as a packed Long).
package vg

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmStatic
    fun e(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
