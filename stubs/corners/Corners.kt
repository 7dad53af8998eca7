// Stands in for Compose foundation's RoundedCornerShape under the invented name corners.Corners,
// the radius given in dp as a Float, as compiled code holds a Dp.
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Corners {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
}
