// Stands in for Coil's decode helpers under the shrunk name C3.f_2: N is
// DecodeUtils.computeSizeMultiplier, the scale given as Scale's ordinal (0 fill, 1 fit); and
// Room's V (CursorUtil.getColumnIndexOrThrow); and Firestore's assertions T (fail) and W (hardAssert).
package C3

import coil.decode.DecodeUtils
import coil.size.Scale

object f_2 {
    /** The multiplier that scales a source of srcWidth x srcHeight to dstWidth x dstHeight. */
    @JvmStatic
    fun N(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.entries[scale])

    /** The index of column [name] in [cursor]; throws when the cursor has no such column. */
    @JvmStatic
    fun V(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** Firestore's Assert.fail: the error to throw for a broken internal assertion, message formatted. */
    @JvmStatic
    fun T(format: String, vararg args: Any?): AssertionError =
        AssertionError(String.format(format, *args))

    /** Firestore's Assert.hardAssert: throws T(format, args) when condition is false. */
    @JvmStatic
    fun W(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw T(format, *args)
    }
}
