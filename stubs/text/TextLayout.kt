// Stands in for Compose UI's TextLayoutResult and TextRange under the names the text-selection
// code (app.auth.ui) gives them; each hands on to the real class.
package text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection

/** A text's layout, read as the selection code reads it. */
class TextLayout(val result: TextLayoutResult) {
    fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

    /** The word around offset, packed as TextRange packs it: start in the high 32 bits, end in the low 32. */
    fun wordBoundary(offset: Int): Long = result.getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

    fun bidiDirection(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)
}

/** TextRange's companion as the shrunk code reads it: zero is TextRange.Zero's start. */
object TextRanges {
    val zero: Int get() = TextRange.Zero.start
}
