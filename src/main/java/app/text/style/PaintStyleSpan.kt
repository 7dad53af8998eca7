/*
 * Applies a PaintStyle to the TextPaint that draws the span's characters. A FillStyle switches the
 * paint to fill. A StrokeStyle switches it to stroke and copies width, miter, join and cap, where
 * join and cap are integer codes matched through ImageUtils before being mapped to Paint enums.
 */
package app.text.style

import graphics.ImageUtils
import drawstyle.FillStyle
import drawstyle.PaintStyle
import drawstyle.StrokeStyle
import drawstyle.strokeCap
import drawstyle.strokeJoin
import drawstyle.strokeMiter
import drawstyle.strokeWidth

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(
    val style: PaintStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the call returns.
        paint ?: return
        // Copying the property into a local val lets the is-checks smart-cast it.
        when (val style = style) {
            is FillStyle -> paint.style = Paint.Style.FILL
            is StrokeStyle -> {
                paint.apply {
                    this.style = Paint.Style.STROKE
                    strokeWidth = style.strokeWidth
                    strokeMiter = style.strokeMiter
                    // join values: 0 miter, 1 round, 2 bevel
                    strokeJoin = when {
                        // A join code matching none of the three falls back to MITER.
                        ImageUtils.isSameJoin(style.strokeJoin, 0) -> Paint.Join.MITER
                        ImageUtils.isSameJoin(style.strokeJoin, 1) -> Paint.Join.ROUND
                        ImageUtils.isSameJoin(style.strokeJoin, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // cap values: 0 butt, 1 round, 2 square
                    strokeCap = when {
                        // A cap code matching none of the three falls back to BUTT, as for code 0.
                        ImageUtils.isSameCap(style.strokeCap, 0) -> Paint.Cap.BUTT
                        ImageUtils.isSameCap(style.strokeCap, 1) -> Paint.Cap.ROUND
                        ImageUtils.isSameCap(style.strokeCap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    pathEffect = style.run {
                        null
                    }
                }
            }
        }
    }

}
