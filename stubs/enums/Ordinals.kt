// Stands in for the enum ordinal lookup of a compiled `when` under the invented name enums.Ordinals.
package enums

object Ordinals {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal

    /** A mode already held as its ordinal. */
    @JvmStatic
    fun ordinal(value: Int): Int = value
}
