package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app theme's resources: the drawable shown in place of an image in a preview. */
class DefaultAppTheme(val placeholderImage: Int)

/** The app theme in force; the UI that shows previews provides it. */
val LocalAppTheme: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("No app theme provided") }
