// Stands in for Compose's TextAlign constructor (internal to the library) under the invented
// name text.TextAlignment: the alignment of its raw value.
package text

import androidx.compose.ui.text.style.TextAlign

/** TextAlign of its raw value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
