// Stands in for OkHttp's internal header-number parsing under the invented name
// httputil.HeaderParsing, as MapperKt.parseCacheControl calls it: a Cache-Control seconds value.
package httputil

object HeaderParsing {
    /** The value as a non-negative Int: too large saturates at Int.MAX_VALUE, negative gives 0, and
     * an absent or unparsable value gives [default]. */
    fun toNonNegativeInt(default: Int, value: String?): Int {
        val parsed = value?.toLongOrNull() ?: return default
        return when {
            parsed > Int.MAX_VALUE -> Int.MAX_VALUE
            parsed < 0 -> 0
            else -> parsed.toInt()
        }
    }
}
