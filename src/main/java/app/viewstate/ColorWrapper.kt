package app.viewstate

import androidx.compose.material3.ColorScheme

/** The app config's palette, handed to ThemeProvider.ProvideTheme as its colour scheme. */
typealias ColorWrapper = ColorScheme
