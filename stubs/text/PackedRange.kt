// Stands in for Compose text's packed TextRange helpers (a range packed in one Long: start in the
// high 32 bits, end in the low 32 bits), and for TextStyle under its shrunk name.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle

object PackedRange {
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    /** end - start; a reversed range gives a negative length. */
    @JvmStatic
    fun length(packed: Long): Int = end(packed) - start(packed)
}

object PackedRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
