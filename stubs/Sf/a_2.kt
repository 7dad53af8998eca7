// Stands in for kotlin.time.Duration's members under the shrunk name Sf.a_2, taking the duration
// as Java callers hold it: its raw long (see time.Duration). Hands on to kotlin.time.
package Sf

object a_2 {
    /** inWholeMilliseconds. */
    @JvmStatic
    fun d(rawValue: Long): Long = time.Duration.fromRaw(rawValue).inWholeMilliseconds
}
