// Stands in for Compose text's AnnotatedString.Builder under its shrunk name r1.c_2 and the
// shrunk names of the members the UI code calls.
package r1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias c_2 = AnnotatedString.Builder

/** Appends [text] with its spans (append). */
fun AnnotatedString.Builder.d(text: AnnotatedString) = append(text)

/** Styles [start] until [end] with [style] (addStyle). */
fun AnnotatedString.Builder.b(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

/** The built string (toAnnotatedString). */
fun AnnotatedString.Builder.g(): AnnotatedString = toAnnotatedString()
