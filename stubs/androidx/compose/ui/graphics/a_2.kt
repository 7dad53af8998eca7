// Stands in for Compose UI's graphicsLayer under the shrunk name androidx.compose.ui.graphics.a_2: b is its defaults form.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * modifier.graphicsLayer with the given compositing strategy (0 auto, 1 offscreen, 2 modulate
     * alpha); bit n of [defaults] marks the n-th of the five transform values (scale x, scale y,
     * alpha, translation x, translation y) as not given, and bit 5 the shape.
     */
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, compositingStrategy: Int, defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if ((defaults and 1) != 0) 1f else scaleX,
        scaleY = if ((defaults and 2) != 0) 1f else scaleY,
        alpha = if ((defaults and 4) != 0) 1f else alpha,
        translationX = if ((defaults and 8) != 0) 0f else translationX,
        translationY = if ((defaults and 16) != 0) 0f else translationY,
        shape = if ((defaults and 32) != 0 || shape == null) RectangleShape else shape,
        clip = clip,
        compositingStrategy = CompositingStrategy.run {
            when (compositingStrategy) {
                1 -> Offscreen
                2 -> ModulateAlpha
                else -> Auto
            }
        },
    )
}
