// Stands in for Material 3's colour scheme and typography under their shrunk names in u0
// (U_2 ColorScheme, Z3_2 Typography) and for the shrunk names of the members the UI code reads.
// A colour is read as the packed Long of a Color, as compiled code holds it.
package u0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias U_2 = ColorScheme

typealias Z3_2 = Typography

/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()

/** onSecondaryContainer */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

val Typography.f: TextStyle get() = headlineSmall

val Typography.g: TextStyle get() = titleLarge

val Typography.h: TextStyle get() = titleMedium

val Typography.j: TextStyle get() = bodyLarge

val Typography.k: TextStyle get() = bodyMedium

val Typography.l: TextStyle get() = bodySmall

val Typography.m: TextStyle get() = labelLarge

val Typography.o: TextStyle get() = labelSmall

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()
