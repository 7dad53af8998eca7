// More of Material 3's colour scheme and typography under their shrunk names (see Theme.kt): r
// surfaceVariant; e headlineMedium, i titleSmall; a text style's a is its span style.
package u0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** surfaceVariant */
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()

val Typography.e: TextStyle get() = headlineMedium

val Typography.i: TextStyle get() = titleSmall

val TextStyle.a: SpanStyle get() = toSpanStyle()
