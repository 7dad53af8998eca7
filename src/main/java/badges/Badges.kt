/*
 * Draws a small status badge: one row with an icon and a label in a shared colour, drawn through
 * the composer the caller passes in.
 */
package badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Small status badges of the lowered UI. */
object Badges {
    /** Drawable [iconRes] followed by [text], both tinted with [tint] (a battery level, say). */
    @JvmStatic
    fun iconLabel(text: String, iconRes: Int, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            // The 4 dp gap separates icon and label, and vertical centring lines the label up with
            // the icon's middle.
            Row(Modifier, Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
                // The content description is null, so screen readers skip the icon and read the
                // text beside it.
                Icon(painterResource(iconRes), null, tint = tint)
                // The label takes the same tint as the icon, so the whole badge has one colour.
                Text(text, color = tint, style = MaterialTheme.typography.labelMedium)
            }
        }
}
