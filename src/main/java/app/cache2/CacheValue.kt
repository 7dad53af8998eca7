/*
 * Holds a bitmap with a string map; equality and hashing combine both fields, so two values match
 * only when the bitmaps are equal by the bitmap's own equals and the maps are equal.
 */
package app.cache2

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false

        if (bitmap != other.bitmap) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
