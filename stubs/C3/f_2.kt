// Stands in for Coil's decode helpers under the shrunk name C3.f_2: N is
// DecodeUtils.computeSizeMultiplier, the scale given as Scale's ordinal (0 fill, 1 fit); and
// Room's V (CursorUtil.getColumnIndexOrThrow).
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
}
