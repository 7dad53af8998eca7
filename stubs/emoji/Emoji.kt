// Stands in for emoji2's processing internals (androidx.emoji2.text: MetadataRepo.Node, EmojiMetadata and its
// flatbuffer item, the processor's state machine, its callbacks and glyph checker), package-private there:
// plain versions written from the merged task holder's calls.
package emoji

import android.text.TextPaint
import java.nio.ByteBuffer

typealias GlyphSpan = androidx.emoji2.text.EmojiSpan

/** A flatbuffer table: [buffer] with the table at [position]. */
class MetadataItem(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of the field at [vtableOffset] in the table's vtable, or 0 when the table has no such field. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}

/** One emoji's metadata; [cacheFlags] bits 0-1 cache the glyph check, bit 2 marks an exclusion. */
class GlyphMetadata(private val item: MetadataItem, @JvmField val defaultEmoji: Boolean) {
    @JvmField
    var cacheFlags = 0

    fun metadataItem(): MetadataItem = item
}

/** Where a walk through the trie stands: 1 idle at the root, 2 walking. */
class ProcessorState(private val root: MetadataNode) {
    @JvmField var state = 1
    @JvmField var currentNode: Any? = root
    @JvmField var currentDepth = 0
    @JvmField var flushNode: Any? = null
    @JvmField var lastCodePoint = 0

    fun reset() {
        state = 1
        currentNode = root
        currentDepth = 0
    }

    /** Shown as emoji: asked for by U+FE0F, or the emoji is shown so by default. */
    fun isEmojiStyle(): Boolean =
        lastCodePoint == 0xFE0F || (currentNode as MetadataNode).metadata?.defaultEmoji == true
}

/** Told of each emoji found; d returns whether to go on, a the result. */
interface ProcessCallback<T> {
    fun d(text: CharSequence, start: Int, end: Int, metadata: GlyphMetadata?): Boolean

    fun a(): T
}

/** Marks the emoji that spans the whole of [sequence] as an exclusion (kind 0). */
class SequenceCollector(private val sequence: String, private val kind: Int) : ProcessCallback<SequenceCollector> {
    override fun d(text: CharSequence, start: Int, end: Int, metadata: GlyphMetadata?): Boolean {
        if (start == 0 && end == sequence.length && metadata != null) {
            metadata.cacheFlags = metadata.cacheFlags or 4
            return false
        }
        return true
    }

    override fun a(): SequenceCollector = this
}

/** Checks with [textPaint] whether the font draws a sequence. */
class GlyphChecker(@JvmField val textPaint: TextPaint) {
    companion object {
        @JvmField
        val stringBuilders = ThreadLocal<StringBuilder>()
    }
}
