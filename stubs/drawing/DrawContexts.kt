// Stands in for Compose UI's DrawContext under the shrunk members DispatchHandler's draw-transform
// kind calls: w() its canvas (m translate, e scale, g rotate, all handing on to Compose's Canvas),
// C() and X(size) its size as a packed Size. DispatchHandler imported it as S2.y_2, the name
// UiHelpers and CallbackDispatcher give a NavDeepLinkRequest; it takes it from here under that name.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

typealias y_2 = DrawContext

fun DrawContext.w(): Canvas = canvas

fun DrawContext.C(): Long = size.packedValue

fun DrawContext.X(packed: Long) {
    size = Size(packed)
}

fun Canvas.m(dx: Float, dy: Float) = translate(dx, dy)

fun Canvas.e(sx: Float, sy: Float) = scale(sx, sy)

fun Canvas.g(degrees: Float) = rotate(degrees)
