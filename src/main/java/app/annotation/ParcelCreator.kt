package app.annotation

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable.Creator that reads each value with [read] on the parcel. */
inline fun <reified T> creator(crossinline read: Parcel.() -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = source.read()

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
