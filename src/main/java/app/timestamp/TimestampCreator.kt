/*
 * Rebuilds a Timestamp from a Parcel for Android's Parcelable machinery.
 */
package app.timestamp

import android.os.Parcel
import android.os.Parcelable

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        val seconds = source.readLong()
        // This must be read after seconds, which is the order writeToParcel writes the two fields.
        val nanoseconds = source.readInt()
        // Building through the primary constructor runs the same RouteEvent.validate call as any
        // other new Timestamp.
        return Timestamp(nanoseconds, seconds)
    }

    override fun newArray(i: Int): Array<Timestamp?> {
        return arrayOfNulls<Timestamp?>(i)
    }
}
