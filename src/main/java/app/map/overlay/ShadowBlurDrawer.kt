/*
 * Paints a soft, blurred circle centred in the drawing area, to serve as a shadow behind content.
 */
package app.map.overlay

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class ShadowBlurDrawer(
    private val yOffset: Float,
    private val blurRadius: Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paint = Paint().apply {
            color = this@ShadowBlurDrawer.color
            // blurRadius is treated as dp and turned into pixels with the scope's density before
            // the mask filter is built.
            val radius = with(drawScope) { blurRadius.dp.toPx() }
            asFrameworkPaint().maskFilter = BlurMaskFilter(
                radius,
                BlurMaskFilter.Blur.NORMAL,
            )
        }
        val center = drawScope.center
        canvas.drawCircle(
            center = center,
            radius = center.x + with(drawScope) { yOffset.dp.toPx() },
            paint = paint,
        )
    }
}
