// Stands in for the shrunk names of Material 3's colour scheme and typography members as the
// source-level UI of app.ui.common reads them (a Color and a TextStyle; u0 gives the lowered
// code's packed forms). Each is the real member.
package app.ui.common

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** primaryContainer */
internal val ColorScheme.c: Color get() = primaryContainer
/** onPrimaryContainer */
internal val ColorScheme.d: Color get() = onPrimaryContainer
/** onSurface */
internal val ColorScheme.q: Color get() = onSurface
/** onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant

internal val Typography.f: TextStyle get() = headlineSmall
internal val Typography.k: TextStyle get() = bodyMedium
internal val Typography.l: TextStyle get() = bodySmall
