// Adds to u0.U_2 (Material 3's ColorScheme) the shrunk name h (secondaryContainer), in the order
// of the scheme's constructor as Theme.kt numbers it.
package u0

import androidx.compose.material3.ColorScheme

val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
