// Adds to r1.f_2 (Compose text's AnnotatedString) the shrunk name a of its text.
package r1

import androidx.compose.ui.text.AnnotatedString

val AnnotatedString.a: String get() = text
