// Stands in for two Compose foundation text classes merged under this shrunk name (internal
// there): the text-selection SelectableInfo and the text field's GapBuffer.
package androidx.datastore.preferences.protobuf

import selection.SelectionAnchor
import text.TextLayout

/**
 * SelectableInfo: b the raw start handle offset, c the raw end one, d the previous one (-1 if
 * none), e the text's layout. GapBuffer (made with its kind, then filled): b the capacity, c the
 * gap start, d the gap end, e the CharArray.
 */
class l_2(@JvmField val kind: Int) {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: kotlin.Any? = null
    var selectableId: Long = 0L

    constructor(b: Int, c: Int, d: Int, e: TextLayout, selectableId: Long) : this(0) {
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.selectableId = selectableId
    }

    /** The anchor at offset, with the text direction there (SelectableInfo.anchorForOffset). */
    fun b(offset: Int): SelectionAnchor = SelectionAnchor((e as TextLayout).bidiDirection(offset), offset, selectableId)

    /** The gap's length (GapBuffer.gapLength): gap end less gap start. */
    fun d(): Int = d - c
}
