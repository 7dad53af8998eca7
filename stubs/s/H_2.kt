// Stands in for the offset mapping (Compose text's OffsetMapping) that a separator-inserting
// visual transformation hands out under the shrunk name s.H_2 (kind 6, owner a HeaderCodec built
// from a field mask): offsets move across the separators the owner's filter writes after original
// index i when i + 1 is the first separator position (entryCount) or i + 2 the last (headIndex),
// the input being cut to tableSize characters.
package s

import androidx.compose.ui.text.input.OffsetMapping
import net.zalmerix.HeaderCodec

class H_2(@JvmField val owner: HeaderCodec, @JvmField val kind: Int) : OffsetMapping {
    private fun separatorAfter(index: Int): Boolean =
        index + 1 == owner.entryCount || index + 2 == owner.headIndex

    override fun originalToTransformed(offset: Int): Int {
        val chars = minOf(offset, owner.tableSize)
        var transformed = chars
        for (index in 0 until chars) {
            if (separatorAfter(index)) transformed++
        }
        return transformed
    }

    override fun transformedToOriginal(offset: Int): Int {
        var position = 0
        var original = 0
        while (position < offset) {
            position++
            if (separatorAfter(original)) position++
            original++
        }
        return original
    }
}
