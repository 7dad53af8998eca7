// More members of AnnotatedString.Builder under its shrunk name (see c_2.kt): c appends plain
// text; f starts a span style, e ends it.
package r1

import androidx.compose.ui.text.AnnotatedString

/** Appends [text] (append). */
fun AnnotatedString.Builder.c(text: String) = append(text)

/** Starts [style] over the text appended next; returns its index for [e] (pushStyle). */
fun AnnotatedString.Builder.f(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style)

/** Ends the styles started since [index] (pop). */
fun AnnotatedString.Builder.e(index: Int) = pop(index)
