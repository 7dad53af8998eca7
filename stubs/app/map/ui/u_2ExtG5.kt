// More of the shrunk class app.map.ui.u_2: F, in its compiled form, gives the text with the first
// occurrence of part set in style (bold when the caller leaves style at its default: a guess from
// its callers, which embolden the dates of a date range).
package app.map.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

@Suppress("UNUSED_PARAMETER")
fun u_2.F(text: AnnotatedString, part: String, style: SpanStyle?, composer: Composer, changed: Int): AnnotatedString {
    val start = text.text.indexOf(part)
    if (start < 0 || part.isEmpty()) return text
    return AnnotatedString.Builder(text).apply {
        addStyle(style ?: SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
    }.toAnnotatedString()
}
