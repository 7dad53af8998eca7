// Stands in for Compose text's TextDecoration companion under its shrunk name C1.j_2: c is
// Underline (the links' decoration).
package C1

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
