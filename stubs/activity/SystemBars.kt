// Stands in for androidx.activity's ComponentActivity and SystemBarStyle under the invented names
// the code gives them in `activity` (ThemeStyleToken, ThemeColors): the library's own. A token is
// built from its night mode (1 light, 2 dark, else auto) and its dark-mode test, over transparent
// scrims.
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import androidx.activity.SystemBarStyle

typealias ComponentActivity = androidx.activity.ComponentActivity

typealias ThemeStyleToken = SystemBarStyle

fun ThemeStyleToken(nightMode: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle = when (nightMode) {
    Configuration.UI_MODE_NIGHT_NO -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    Configuration.UI_MODE_NIGHT_YES -> SystemBarStyle.dark(Color.TRANSPARENT)
    else -> SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)
}

object ThemeColors {
    /** Dark content: light icons. */
    @JvmField val alternate: (Resources) -> Boolean = { true }

    /** Light content: dark icons. */
    @JvmField val standard: (Resources) -> Boolean = { false }
}
