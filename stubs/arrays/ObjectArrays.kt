// Stands in for androidx.collection's shared empty object array under the invented name
// arrays.ObjectArrays.
package arrays

object ObjectArrays {
    @JvmField
    val EMPTY = arrayOfNulls<Any?>(0)
}
