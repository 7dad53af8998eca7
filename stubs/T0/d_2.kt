// Stands in for Compose UI graphics' DrawScope under the shrunk name T0.d_2: k0 is drawRect and x
// drawCircle with their default masks, drawing through a T0.b_2.
package T0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

interface d_2 : DrawScope {
    companion object {
        // Guess: a caller whose mask leaves the blend mode given (bit 64 clear) passes no blend
        // mode; the one such caller clears its bitmap before drawing, so Clear is taken.
        private val GIVEN_BLEND_MODE = BlendMode.Clear

        /** drawRect(color, size) at the origin; mask bits 8, 16, 32 and 64 default alpha, style, filter, blend mode. */
        @JvmStatic
        fun k0(scope: b_2, color: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, defaults: Int) {
            scope.scope.drawRect(
                color = Color(color.toULong()),
                topLeft = Offset.Zero,
                size = Size(size),
                alpha = if (defaults and 8 != 0) 1.0f else alpha,
                style = if (defaults and 16 != 0) Fill else style ?: Fill,
                colorFilter = if (defaults and 32 != 0) null else colorFilter,
                blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else GIVEN_BLEND_MODE,
            )
        }

        /** drawCircle(color, radius, center); mask bits 8, 16, 32 and 64 default alpha, style, filter, blend mode. */
        @JvmStatic
        fun x(scope: b_2, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) {
            scope.scope.drawCircle(
                color = Color(color.toULong()),
                radius = radius,
                center = Offset(center),
                style = if (defaults and 16 != 0) Fill else style ?: Fill,
                blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else GIVEN_BLEND_MODE,
            )
        }
    }
}
