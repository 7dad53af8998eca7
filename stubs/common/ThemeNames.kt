// Stands in for the shrunk names of Material 3's colour scheme members as the source-level UI of
// common reads them (a Color; u0 gives the lowered code's packed forms). Each is the real member.
package common

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** primaryContainer */
internal val ColorScheme.c: Color get() = primaryContainer
/** onPrimaryContainer */
internal val ColorScheme.d: Color get() = onPrimaryContainer
/** surface */
internal val ColorScheme.p: Color get() = surface
/** onSurface */
internal val ColorScheme.q: Color get() = onSurface
/** onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant
