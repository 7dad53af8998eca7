// Stands in for Material 3's indeterminate LinearProgressIndicator and CircularProgressIndicator under the invented name
// material.ProgressIndicators, in its compiled form. The callers pass no defaults mask: a zero
// colour, stroke cap or gap stands for the library's default.
package material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object ProgressIndicators {
    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun linear(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LinearProgressIndicator(
                modifier,
                if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> ProgressIndicatorDefaults.LinearStrokeCap },
                if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
            )
        }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int
    ) = u0.J2_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}
