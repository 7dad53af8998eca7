package app.timestamp

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Timestamp(
    val nanoseconds: Int, val seconds: Long
) : Comparable<Timestamp>, Parcelable {
    /**
     * Creates a new timestamp.
     */
    init {
        // Runs for every construction path, including parcel and Date.
        RouteEvent.validate(nanoseconds, seconds)
    }

    /**
     * Creates a new timestamp from a [Date] object.
     *
     * Note that due to the nature of [Date], precision below milliseconds must be discarded.
     */
    constructor(date: Date) : this(nanosecondsOf(date), secondsOf(date))

    override fun compareTo(other: Timestamp): Int {
        // Orders by seconds, then by nanoseconds only when seconds tie.
        return arrayOf<(Timestamp) -> Comparable<*>>(secondsProperty, nanosecondsProperty).asSequence().map { property -> compareValues(property(this), property(other)) }.firstOrNull { itx -> itx != 0 } ?: 0
    }

    override fun describeContents() = 0

    /**
     * Equality follows compareTo, so equal timestamps always compare as 0.
     */
    override fun equals(other: Any?) = other === this || (other is Timestamp && compareTo(other) == 0)

    override fun hashCode(): Int {
        // Folds the high and low 32 bits of seconds so distant values rarely collide.
        var result = seconds.toInt() * 1369 + (seconds shr 32).toInt()
        result = 37 * result + nanoseconds
        return result
    }

    override fun toString() = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match createFromParcel.
        dest.writeLong(seconds)
        dest.writeInt(nanoseconds)
    }

    companion object {
        /**
         * Returns input as an integer number of seconds.
         */
        private fun secondsOf(date: Date): Long {
            // Floors negative times: -1500 ms gives -1 here, then -2 seconds with 500000000
            // nanoseconds.
            val l1 = date.time / 1000
            val seconds = (date.time % 1000 * 1000000).toInt()
            return (if (seconds < 0) (l1 - 1) else l1)
        }

        /**
         * Returns input as a nanosecond adjustment to the integer number of seconds.
         */
        private fun nanosecondsOf(date: Date): Int {
            val seconds = (date.time % 1000 * 1000000).toInt()
            return (if (seconds < 0) seconds + 1000000000 else seconds)
        }

        @JvmField
		val CREATOR: Parcelable.Creator<Timestamp> =
            TimestampCreator()
    }
}
