// Stands in for Compose UI's node-chain differ under the shrunk name i1.W_2: the diff's working state
// (the node it is at, the offset, the old and new element lists, whether inserted nodes attach at
// once) over the chain it belongs to (f); the chain does the diffing itself, asking a(old, new)
// whether two elements can share a node.
package i1

import androidx.compose.ui.Modifier
import unnamed.FirmwareUpdateCoordinator

class W_2(
    @JvmField val f: FirmwareUpdateCoordinator,
    @JvmField var a: Modifier.Node,
    @JvmField var b: Int,
    @JvmField var c: A0.d_2,
    @JvmField var d: A0.d_2,
    @JvmField var e: Boolean,
) {
    /**
     * Whether the old element at [oldIndex] and the new one at [newIndex] (both past the offset)
     * can share a node: the same element, or elements of the same class, which update it in place.
     */
    fun a(oldIndex: Int, newIndex: Int): Boolean {
        val previous = c.a[b + oldIndex]
        val next = d.a[b + newIndex]
        return previous == next || (previous != null && next != null && previous.javaClass == next.javaClass)
    }
}
