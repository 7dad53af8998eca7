// Stands in for Cloud Firestore's Timestamp (seconds and nanoseconds since the epoch), which no
// registry serves; written from the merged holder's calls (app.collections.TaggedHolder).
package time

import java.io.Serializable
import java.util.Date

class TimePoint(@JvmField val seconds: Long, @JvmField val nanos: Int) : Serializable, Comparable<TimePoint> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt())

    override fun compareTo(other: TimePoint): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds) else nanos.compareTo(other.nanos)

    override fun equals(other: Any?): Boolean = other is TimePoint && other.seconds == seconds && other.nanos == nanos

    override fun hashCode(): Int = 31 * seconds.hashCode() + nanos

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanos)"
}
