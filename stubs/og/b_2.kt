// Stands in for OkHttp's internal utilities under the shrunk name og.b_2: l is immutableListOf,
// r is parseHexDigit (-1 for a character that is no hex digit), a its empty byte array; each hands
// on to OkHttp's own.
package og

import okhttp3.internal.parseHexDigit

object b_2 {
    /** OkHttp's EMPTY_BYTE_ARRAY, the first of its utilities' fields (a guess at which field a is). */
    @JvmField
    val a: ByteArray = okhttp3.internal.EMPTY_BYTE_ARRAY

    @JvmStatic
    fun <T> l(vararg elements: T): List<T> = okhttp3.internal.immutableListOf(*elements)

    @JvmStatic
    fun r(c: Char): Int = c.parseHexDigit()
}
