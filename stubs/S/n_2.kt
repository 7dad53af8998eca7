// Stands in for androidx.collection's SparseArrayCompat gc (compacts the slots that removals left)
// under the shrunk name S.n_2.a, and its deleted-slot marker as S.n_2.c. The library keeps both
// private, so this hands on to them by reflection.
package S

import androidx.collection.SparseArrayCompat

object n_2 {
    @JvmField
    val c: Any = Class.forName("androidx.collection.SparseArrayCompatKt")
        .getDeclaredField("DELETED").apply { isAccessible = true }.get(null)

    private val gc = Class.forName("androidx.collection.SparseArrayCompatKt")
        .getDeclaredMethod("gc", SparseArrayCompat::class.java).apply { isAccessible = true }

    @JvmStatic
    fun a(array: SparseArrayCompat<*>) {
        gc.invoke(null, array)
    }
}
