/*
 * A parcelable cache key made of a string and a string-to-string map, compared and hashed by
 * value, so two keys built separately with the same contents are treated as the same key.
 */
package app.cache2

import android.os.Parcel
import android.os.Parcelable

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the key, then the entry count, then each entry as key followed by value;
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(extras.size)
        extras.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
            // Reads the count first and then that many pairs, and any null string read back
            // becomes an empty string.
            override fun createFromParcel(parcel: Parcel): CacheKey =
                CacheKey(
                    parcel.readString() ?: "",
                    (0 until parcel.readInt()).associate { _ ->
                        (parcel.readString() ?: "") to (parcel.readString() ?: "")
                    }
                )

            override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (key != other.key) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
