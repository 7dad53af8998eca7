// Stands in for the shrunk name of kotlin.time.Duration's static side, as Java callers hold a
// duration: its raw long. Hands on to kotlin.time.Duration.
package time

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object Duration {
    /** Read where the shrunk code touched Duration's companion; holds no state. */
    @JvmField
    val Companion: Int = 0

    /** The text of a duration given as its raw long (kotlin.time's encoding), e.g. "1h 2m 3s". */
    @JvmStatic
    fun format(rawValue: Long): String = fromRaw(rawValue).toString()

    /** kotlin.time keeps nanoseconds (low bit 0) or milliseconds (low bit 1) above the low bit. */
    @JvmStatic
    fun fromRaw(rawValue: Long): kotlin.time.Duration =
        if (rawValue and 1L == 0L) (rawValue shr 1).nanoseconds else (rawValue shr 1).milliseconds

    @JvmStatic
    fun toRaw(duration: kotlin.time.Duration): Long {
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1
}
