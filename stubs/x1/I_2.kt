// Stands in for Compose text's VisualTransformation under the shrunk names of x1: I_2 the
// interface, H_2.a VisualTransformation.None, t_2 PasswordVisualTransformation.
package x1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

typealias I_2 = VisualTransformation

typealias t_2 = PasswordVisualTransformation

object H_2 {
    @JvmField val a: VisualTransformation = VisualTransformation.None
}

/** Compose text's TransformedText (the text shown and its offset mapping) under its shrunk name. */
typealias G_2 = androidx.compose.ui.text.input.TransformedText
