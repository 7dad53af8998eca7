// Stands in for Compose foundation's text-selection SelectableInfo (internal there) under this
// shrunk name: one selectable text's raw handle offsets and its layout.
package androidx.datastore.preferences.protobuf

import selection.SelectionAnchor
import text.TextLayout

/** b: the raw start handle offset, c: the raw end one, d: the previous one (-1 if none), e: the text's layout. */
class l_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: TextLayout, val selectableId: Long) {
    /** The anchor at offset, with the text direction there (SelectableInfo.anchorForOffset). */
    fun b(offset: Int): SelectionAnchor = SelectionAnchor(e.bidiDirection(offset), offset, selectableId)
}
