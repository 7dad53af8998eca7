// Stands in for AndroidX's collections (androidx.collection) under the shrunk names the merged
// holders build them by.
package collection

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

typealias SimpleMap = SimpleArrayMap<Any?, Any?>
typealias CompactMap = ArrayMap<Any?, Any?>

/** A long-keyed sparse array; the argument is the shrunk constructor's unused marker. */
class LongKeyedArray(@Suppress("UNUSED_PARAMETER") marker: Any?) : LongSparseArray<Any?>()
