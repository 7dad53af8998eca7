// Stands in for androidx.collection's SparseArrayCompat gc (compacts the slots that removals left)
// under the shrunk name S.n_2.a. The library keeps it private, so this hands on to it by reflection.
package S

import androidx.collection.SparseArrayCompat

object n_2 {
    private val gc = Class.forName("androidx.collection.SparseArrayCompatKt")
        .getDeclaredMethod("gc", SparseArrayCompat::class.java).apply { isAccessible = true }

    @JvmStatic
    fun a(array: SparseArrayCompat<*>) {
        gc.invoke(null, array)
    }
}
