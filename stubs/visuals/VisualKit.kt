// Stands in for Compose UI helpers under the invented name visuals.VisualKit: Offset packing (two
// floats' bits in one Long, as compiled code holds an Offset) and Modifier.clip.
package visuals

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object VisualKit {
    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
