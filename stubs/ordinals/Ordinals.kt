// Stands in for the when-mapping test the shrunk code leaves behind: whether an enum value is at a
// 1-based position (the positions Kotlin's when mappings number enum entries by).
package ordinals

object Ordinals {
    @JvmStatic
    fun matches(value: Enum<*>, position: Int): Boolean = value.ordinal + 1 == position
}
