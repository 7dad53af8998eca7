// Stands in for androidx.collection's SparseArrayCompat under the shrunk name S.J_2: it is the
// library's own class; g is size(), i is valueAt(index). Its slots (values) and its garbage flag
// are the library's public fields.
package S

import androidx.collection.SparseArrayCompat

open class J_2<E> : SparseArrayCompat<E>() {
    fun g(): Int = size()

    fun i(index: Int): E = valueAt(index)
}
