// Stands in for androidx.collection's ContainerHelpers.binarySearch under the shrunk name T.a_2.a:
// the slot of [value] among the first [size] sorted keys, or the inverted slot it would go in.
package T

object a_2 {
    @JvmStatic
    fun a(keys: IntArray, value: Int, size: Int): Int = java.util.Arrays.binarySearch(keys, 0, size, value)
}
