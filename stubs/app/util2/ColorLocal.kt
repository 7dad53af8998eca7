// Stands in for reading Material 3's LocalColorScheme through material.LocalColorKey as AppUtils'
// source-level code does (LocalColorKey.current), and the colour it takes from the scheme
// (ColorWrapper.value: the primary colour).
package app.util2

import material.LocalColorKey

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

val LocalColorKey.current: ColorScheme
    @Composable @ReadOnlyComposable get() = CURRENT.current

val ColorScheme.value: Color get() = primary
