// Members of Compose UI text's TextStyle and ParagraphStyle under their shrunk names, as the UI
// code reads them: a style's b is its paragraph style, a paragraph style's c its line height
// (a packed TextUnit).
package u0

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle

val TextStyle.b: ParagraphStyle get() = toParagraphStyle()

val ParagraphStyle.c: Long get() = lineHeight.packedValue
