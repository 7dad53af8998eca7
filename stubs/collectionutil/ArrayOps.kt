// Stands in for androidx.collection's scatter map array helpers under the invented name
// collectionutil.ArrayOps: clearing a map's metadata to all-empty groups and filling a range.
package collectionutil

object ArrayOps {
    /** Every slot of every group marked empty (androidx.collection's AllEmpty groups). */
    @JvmStatic
    fun clearMetadata(metadata: LongArray) {
        metadata.fill(androidx.collection.AllEmpty)
    }

    @JvmStatic
    fun fillRange(array: Array<Any?>, value: Any?, fromIndex: Int, toIndex: Int) {
        array.fill(value, fromIndex, toIndex)
    }
}
