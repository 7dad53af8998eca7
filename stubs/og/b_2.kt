// Stands in for OkHttp's internal utilities under the shrunk name og.b_2: l is immutableListOf,
// r is parseHexDigit (-1 for a character that is no hex digit); each hands on to OkHttp's own.
package og

import okhttp3.internal.parseHexDigit

object b_2 {
    @JvmStatic
    fun <T> l(vararg elements: T): List<T> = okhttp3.internal.immutableListOf(*elements)

    @JvmStatic
    fun r(c: Char): Int = c.parseHexDigit()
}
