/*
 * Paints a circle whose colour fades away toward its centre, leaving a soft ring just inside the
 * edge. It draws into an offscreen layer, fills the whole circle, then erases a blurred copy of
 * the same circle, so only the rim survives.
 */
package app.map.overlay

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class InnerFadeDrawer(
    private val fadeWidth: Float,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val canvas = scope.drawContext.canvas

        val shape = CircleShape
        val layoutDirection = scope.layoutDirection
        val outline = shape.createOutline(scope.size, layoutDirection, scope)

        val paint = Paint().apply {
            color = this@InnerFadeDrawer.color
        }

        // The separate layer confines the DST_OUT erase to this fill, leaving what is already on
        // the canvas below untouched.
        canvas.saveLayer(
            bounds = Rect(Offset.Zero, scope.size),
            paint = paint,
        )

        canvas.drawOutline(outline = outline, paint = paint)

        // Punch out the blurred shape so only a soft inner edge remains
        paint.asFrameworkPaint().setXfermode(
            PorterDuffXfermode(
                PorterDuff.Mode.DST_OUT,
            ),
        )

        // fadeWidth is treated as dp and converted with the scope's density, e.g. 30 dp at density
        // 2 gives a 60 px blur.
        val blurRadius = with(scope) { fadeWidth.dp.toPx() }
        paint.asFrameworkPaint().setMaskFilter(
            BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL),
        )

        // Under DST_OUT only the source alpha matters, so opaque black erases fully where the
        // blurred circle is solid and less toward its soft edge.
        paint.color = Color.Black

        canvas.drawOutline(outline = outline, paint = paint)

        // Restoring composites the layer, with its hollowed fill, back onto the canvas.
        canvas.restore()
    }
}
