// Stands in for kotlin.time.Duration's members under the shrunk name Sf.a_2, taking the duration
// as Java callers hold it: its raw long (see time.Duration). Hands on to kotlin.time.
package Sf

object a_2 {
    /** Read where the shrunk code touched Duration's companion; holds no state (as time.Duration.Companion). */
    @JvmField
    val d: Int = 0

    /** inWholeMilliseconds. */
    @JvmStatic
    fun d(rawValue: Long): Long = time.Duration.fromRaw(rawValue).inWholeMilliseconds

    /** The duration in whole [unit]s (toLong(unit)). */
    @JvmStatic
    fun j(rawValue: Long, unit: kotlin.time.DurationUnit): Long = time.Duration.fromRaw(rawValue).toLong(unit)

    /** The minutes component (0 to 59) of toComponents(hours, minutes, seconds, nanoseconds). */
    @JvmStatic
    fun e(rawValue: Long): Int = time.Duration.fromRaw(rawValue).toComponents { _: Long, minutes: Int, _: Int, _: Int -> minutes }

    /** The seconds component (0 to 59). */
    @JvmStatic
    fun g(rawValue: Long): Int = time.Duration.fromRaw(rawValue).toComponents { _: Long, _: Int, seconds: Int, _: Int -> seconds }

    /** The nanoseconds component. */
    @JvmStatic
    fun f(rawValue: Long): Int = time.Duration.fromRaw(rawValue).toComponents { _: Long, _: Int, _: Int, nanoseconds: Int -> nanoseconds }
}
