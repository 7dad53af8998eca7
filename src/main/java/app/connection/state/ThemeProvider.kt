package app.connection.state

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeProvider {
	/** The app's palette (ThemeResources, the one palette there is) where no screen provides another. */
	@JvmField
	val localColorPalette = staticCompositionLocalOf<ColorPalette> { ThemeResources.instance }

	/**
	 * Reading this without a provider throws IllegalStateException, so a missing theme fails at
	 * once.
	 */
	val LocalColorScheme = compositionLocalOf<ColorScheme> {
		error("LocalColorScheme not provided!")
	}

	@Composable
	fun ProvideTheme(colorScheme: ColorScheme, content: @Composable () -> Unit) {
		// Tint and container colours fall back to the plain surface colours
		MaterialTheme(
			colorScheme = colorScheme.copy(
				surfaceTint = colorScheme.surface,
				surfaceContainerHigh = colorScheme.surface,
				surfaceContainerLow = colorScheme.surfaceVariant,
			),
		) {
			content()
		}
	}
}
