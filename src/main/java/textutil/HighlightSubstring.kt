package textutil

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** [text] with the first occurrence of [part] in bold (the weight is a guess); unchanged when absent. */
fun highlightSubstring(text: AnnotatedString, part: String): AnnotatedString {
    val start = text.text.indexOf(part)
    if (part.isEmpty() || start < 0) {
        return text
    }
    val builder = AnnotatedString.Builder(text)
    builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
    return builder.toAnnotatedString()
}
