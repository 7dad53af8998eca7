package theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** Guess: no file provides the insets; without a provider the scaffold's content takes none. */
private val NO_INSETS = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)

/** The window insets a screen's scaffold keeps its content clear of. */
val LocalContentInsets: ProvidableCompositionLocal<WindowInsets> = staticCompositionLocalOf { NO_INSETS }
