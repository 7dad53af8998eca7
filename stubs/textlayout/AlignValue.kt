// Stands in for Compose UI's TextAlign built from its number under the invented name
// textlayout.AlignValue: textlayout.TextAlignment.
package textlayout

import androidx.compose.ui.text.style.TextAlign

fun AlignValue(value: Int): TextAlign = TextAlignment(value)
