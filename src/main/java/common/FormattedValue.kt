package common

/** A formatted number with its unit label, as a stat row shows it ("12.5" and "km"). */
data class FormattedValue(val value: String, val unit: String) {
    /** The number followed by its unit, or the number alone when the unit is blank. */
    fun display(): String = if (unit.isBlank()) value else "$value $unit"
}
