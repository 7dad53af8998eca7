@file:JvmName("f_2AnnotatedStringKt")
// Stands in for Compose text's AnnotatedString under its shrunk name r1.f_2; the function is its
// constructor with the span lists left to their defaults (the compiled default-mask form).
package r1

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString

/** An AnnotatedString of [text] with no spans; [mask] and [marker] are the default-argument mask and marker. */
fun f_2(mask: Int, text: String, marker: Any?): AnnotatedString = AnnotatedString(text)
