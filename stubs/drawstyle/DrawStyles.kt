// Stands in for Compose UI's draw styles (androidx.compose.ui.graphics.drawscope DrawStyle, Fill,
// Stroke) under the invented names drawstyle.PaintStyle, FillStyle and StrokeStyle, with the
// stroke's members under the names the text span reads.
package drawstyle

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias PaintStyle = DrawStyle

typealias FillStyle = Fill

typealias StrokeStyle = Stroke

val Stroke.strokeWidth: Float get() = width

val Stroke.strokeMiter: Float get() = miter

val Stroke.strokeJoin: StrokeJoin get() = join

val Stroke.strokeCap: StrokeCap get() = cap
