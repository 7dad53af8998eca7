package theme

import android.graphics.Color
import androidx.activity.SystemBarStyle

/** The system bar styles the activity hands to enableEdgeToEdge: transparent bars over the content. */
object SystemBarStyles {
    /** [dark] gives light icons over dark content; otherwise dark icons over light content. */
    @JvmStatic
    fun create(dark: Boolean): SystemBarStyle =
        if (dark) SystemBarStyle.dark(Color.TRANSPARENT)
        else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
}
