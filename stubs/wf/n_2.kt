// Stands in for kotlin.collections' array helpers under the shrunk name wf.n_2: I is a byte array's
// toList().
package wf

object n_2 {
    @JvmStatic
    fun I(array: ByteArray): List<Byte> = array.toList()
}
