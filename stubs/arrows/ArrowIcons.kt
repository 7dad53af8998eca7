// Stands in for a Material 3 Icon of the material-icons-core forward arrow (KeyboardArrowRight,
// mirrored right to left) under the invented name arrows.ArrowIcons, in its compiled form: a set
// bit 1 of defaults leaves the tint at the library's default, the local content colour.
package arrows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color

object ArrowIcons {
    /** Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = tint). */
    @JvmStatic
    fun forwardArrow(tint: Long, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        val color = if (defaults and 1 != 0) LocalContentColor.current else Color(tint.toULong())
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = color)
    }
}
