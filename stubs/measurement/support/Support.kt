// Stands in for shrunk Play services names in measurement.support: G_2 the measurement Supplier,
// s0_2 kind 11 ML Kit's cleaner loop, which cleans each queued reference while any are live.
package measurement.support

import java.lang.ref.ReferenceQueue

interface G_2 {
    fun zza(): Any
}

class s0_2(
    @JvmField val kind: Int,
    @JvmField val queue: ReferenceQueue<Any>,
    @JvmField val references: MutableSet<wb.l_2>,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            try {
                (queue.remove() as wb.l_2).a()
            } catch (e: InterruptedException) {
            }
        }
    }
}

/** The measurement Supplier under the name the flag suppliers implement (one type with G_2). */
typealias ValueSupplier = G_2
