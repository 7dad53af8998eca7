// Stands in for Compose's TextUnit internals under the invented names units.TextUnits and
// units.TextUnitTypes: a TextUnit as its packed Long (unit type in bits 32-39, the Float's bits
// below), and Density's sp/px conversions on that Long.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TextUnits {
    /** The unit type bits of a packed TextUnit (TextUnitType.Sp is 1 shl 32, Em 2 shl 32). */
    @JvmStatic
    fun type(value: Long): Long = value and 0xFF00000000L

    /** The Float value of a packed TextUnit. */
    @JvmStatic
    fun value(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}

/** The packed Long of a TextUnit. */
fun TextUnit.packed(): Long = if (isSp) 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    else if (isEm) 0x200000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL) else 0L

/** The font scale of the density. */
fun Density.fontScale(): Float = fontScale

/** A packed sp TextUnit in pixels (Density.toPx). */
fun Density.textUnitToPx(value: Long): Float = when (TextUnits.type(value)) {
    0x100000000L -> with(this) { TextUnits.value(value).sp.toPx() }
    else -> throw IllegalArgumentException("Only Sp can convert to Px")
}

/** A dp value as a packed sp TextUnit (Density.toSp). */
fun Density.dpToSp(value: Float): Long = with(this) { value.dp.toSp() }.packed()
