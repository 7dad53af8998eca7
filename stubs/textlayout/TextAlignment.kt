// Stands in for Compose UI's TextAlign built from its number (TextAlign(3), as compiled code holds
// it) under the invented name textlayout.TextAlignment: Left 1, Right 2, Center 3, Justify 4,
// Start 5, End 6, as the library numbers them.
package textlayout

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
