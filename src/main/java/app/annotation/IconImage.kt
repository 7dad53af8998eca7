/*
 * Pairs an optional name with an optional bitmap and makes the pair Parcelable. writeToParcel
 * writes the name and then the bitmap, and the CREATOR lambda reads them back in the same order.
 * Equality and hashing use both fields.
 */
package app.annotation

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class IconImage(
    val name: String?,
    val bitmap: Bitmap?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is IconImage && other.name == name && other.bitmap == bitmap
    }

    override fun hashCode(): Int {
        return Objects.hash(name, bitmap)
    }

    override fun toString(): String {
        // Shows the name when there is one, otherwise the bitmap, so it prints null when both are
        // null.
        return "IconImage(${name ?: bitmap})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(name)
        out.writeParcelable(bitmap, flags)
    }

    companion object CREATOR :
        android.os.Parcelable.Creator<IconImage> by creator({
            IconImage(
                name = readString(),
                bitmap = readParcelable(Bitmap::class.java.classLoader, Bitmap::class.java)
            )
        })
}
