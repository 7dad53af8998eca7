// Stands in for the shrunk name of kotlin.time's toDuration, returning the duration as Java
// callers hold it: its raw long (see time.Duration). Hands on to kotlin.time.
package time

import kotlin.time.DurationUnit
import kotlin.time.toDuration as kotlinToDuration

object DurationUtils {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Long = Duration.toRaw(value.kotlinToDuration(unit))
}
