// Stands in for Material 3's indeterminate CircularProgressIndicator under the shrunk name u0.J2_2,
// called in its compiled form (colors packed Longs, the stroke width in dp, the stroke cap as its
// number, a set bit of [defaults] leaving that argument at its default); each call hands on to the
// indicator in the caller's composition.
package u0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object J2_2 {

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        compose(composer) {
            CircularProgressIndicator(
                if (d.isDefault(0) || modifier == null) Modifier else modifier,
                if (d.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (d.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (d.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (d.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square }
            )
        }
    }
}
