// Stands in for Material 3's Icon in its compiled form under the invented name theme.VersionResult
// (render(painter, contentDescription, modifier, tint, composer, changed, defaults)): u0.u1_2.a.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object VersionResult {
    /** Icon(painter, contentDescription, modifier, tint); tint is a packed Color. */
    @JvmStatic
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        u0.u1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
