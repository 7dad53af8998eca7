// Stands in for emoji2's metadata repository internals (MetadataRepo.Node and the rasterizer of one
// emoji, TypefaceEmojiRasterizer, whose constructors are package-private there): plain versions
// written from the merged task holder's metadata form (app.tasks.TaggedHolder tag 1).
package emoji

import android.util.SparseArray
import app.tasks.TaggedHolder
import java.nio.ByteBuffer

/** A trie node of the emoji code points; [glyph] is the emoji that ends here, if any. */
class GlyphNode(defaultChildrenSize: Int) {
    constructor() : this(1)

    @JvmField
    val children = SparseArray<GlyphNode>(defaultChildrenSize)

    @JvmField
    var glyph: EmojiGlyph? = null

    fun get(codepoint: Int): GlyphNode? = children.get(codepoint)

    /** Adds [glyph] under its code points [start] to [end], creating nodes as needed. */
    fun put(glyph: EmojiGlyph, start: Int, end: Int) {
        val codepoint = glyph.codepointAt(start)
        var node = get(codepoint)
        if (node == null) {
            node = GlyphNode()
            children.put(codepoint, node)
        }
        if (end > start) {
            node.put(glyph, start + 1, end)
        } else {
            node.glyph = glyph
        }
    }
}

/** The emoji at [index] of [repo]'s metadata list (repo.source, the list table). */
class EmojiGlyph(private val repo: TaggedHolder, private val index: Int) {
    /** The emoji's metadata table: element [index] of the list vector at field 6. */
    fun metadataItem(): MetadataItem {
        val list = repo.source as MetadataItem
        val buffer = list.buffer
        val vectorStart = vectorStart(list, 6)
        val element = vectorStart + 4 + index * 4
        return MetadataItem(buffer, element + buffer.getInt(element))
    }

    /** How many code points the emoji has (the vector at field 16), 0 when absent. */
    fun codepointCount(): Int {
        val item = metadataItem()
        if (item.fieldOffset(16) == 0) return 0
        return item.buffer.getInt(vectorStart(item, 16))
    }

    fun codepointAt(i: Int): Int {
        val item = metadataItem()
        if (item.fieldOffset(16) == 0) return 0
        return item.buffer.getInt(vectorStart(item, 16) + 4 + i * 4)
    }

    private fun vectorStart(table: MetadataItem, field: Int): Int {
        val buffer: ByteBuffer = table.buffer
        val position = table.fieldOffset(field) + table.position
        return buffer.getInt(position) + position
    }
}
