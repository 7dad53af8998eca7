// Stands in for emoji2's flatbuffer MetadataList (the emoji metadata table read from a font) under
// the shrunk name `metadata.MetadataTable`. MetadataList is final, so this is a flatbuffer Table
// whose buffer and root position are the library's own fields.
package metadata

import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

class MetadataTable : Table() {
    var buffer: ByteBuffer?
        get() = bb
        set(value) {
            bb = value
        }

    var bufferPosition: Int
        get() = bb_pos
        set(value) {
            bb_pos = value
        }

    var vtableStart: Int = 0

    // Once the size is known the table is complete: Table.__reset derives its own vtable fields
    // from the buffer and root position the same way.
    var vtableSize: Int = 0
        set(value) {
            field = value
            __reset(bb_pos, bb)
        }
}
