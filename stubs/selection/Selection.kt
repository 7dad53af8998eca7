// Stands in for Compose foundation's text-selection internals (internal there) under this
// invented package: Selection and its AnchorInfo, the boundary function and the two lazy lookups
// of SelectionAdjustment.
package selection

import androidx.datastore.preferences.protobuf.l_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import handles.HandleLayout
import text.TextLayout

/** A selection's two ends, and whether the start lies after the end. */
data class Selection(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean = false)

/** One end of a selection: the text direction there, its offset, and the selectable it lies in. */
data class SelectionAnchor(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

/** A boundary around offset in info's text (a word, a paragraph), packed start shl 32 or end. */
fun interface BoundaryFinder {
    fun find(offset: Int, info: l_2): Long
}

/** The line of offset in info's text; kind 0 is the only one the code makes. */
class LineLookup(private val info: l_2, private val offset: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (info.e as TextLayout).lineForOffset(offset)
}

/**
 * The anchor for the dragged handle at currentOffset, snapped to the word around it, kept within
 * its line (line), and away from otherOffset, the other handle.
 */
class AnchorLookup(
    private val info: l_2,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: HandleLayout,
    private val line: Lazy<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val text = (info.e as TextLayout).result
        val currentLine = (line.value as Number).toInt()
        val word = text.getWordBoundary(currentOffset)
        val lastLine = text.lineCount - 1
        val start = if (text.getLineForOffset(word.start) == currentLine) word.start
            else text.getLineStart(minOf(currentLine, lastLine))
        val end = if (text.getLineForOffset(word.end) == currentLine) word.end
            else text.getLineEnd(minOf(currentLine, lastLine))
        if (start == otherOffset) return info.b(end)
        if (end == otherOffset) return info.b(start)
        val crossed = layout.crossing() == 1
        val offset = if (layout.startHandle xor crossed) {
            if (currentOffset <= end) start else end
        } else {
            if (currentOffset >= start) end else start
        }
        return info.b(offset)
    }
}
