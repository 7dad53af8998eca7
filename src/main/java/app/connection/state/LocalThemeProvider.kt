package app.connection.state

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's resources as the screens read them from the composition: ThemeResources' values. */
class ThemeResourceValues {
    val toolbarTitleRes: Int get() = ThemeResources.toolbarTitleRes
}

/** Defaults to ThemeResources' values where no screen provides others. */
val LocalThemeProvider = staticCompositionLocalOf { ThemeResourceValues() }
