// Stands in for a Kotlin when-mapping table over an enum: the ordinal of the n-th constant (1-based).
package enumutil

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(position: Int): Int = position - 1
}
