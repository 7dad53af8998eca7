package model

import common.FormattedValue
import java.util.Locale
import kotlin.time.Duration
import measure.MeasureUnit

/** A measured amount and the symbol of its unit, as a trip's stats hold it (a distance, an elevation). */
data class Quantity(val value: Double, val unit: String)

/** A rate (such as energy per distance) and the symbol of its unit. */
data class RateQuantity(val value: Double, val unit: String)

/** A speed and the symbol of its unit. */
data class SpeedQuantity(val value: Double, val unit: String)

/** A length of time. */
data class TimeQuantity(val duration: Duration)

/** A plain count, shown in the standard unit. */
data class CountQuantity(val amount: Double)

/** How the stat rows show quantities: numbers in the device locale, then the unit. */
object QuantityFormats {
    /** [value] with [decimals] decimals in the device locale. */
    @JvmStatic
    fun formatNumber(value: Double, decimals: Int): String =
        String.format(Locale.getDefault(), "%.${decimals}f", value)

    @JvmStatic
    fun format(quantity: Quantity): FormattedValue = FormattedValue(formatNumber(quantity.value, 1), quantity.unit)

    @JvmStatic
    fun format(rate: RateQuantity?): FormattedValue? = rate?.let { FormattedValue(formatNumber(it.value, 1), it.unit) }

    @JvmStatic
    fun format(speed: SpeedQuantity?): FormattedValue? = speed?.let { FormattedValue(formatNumber(it.value, 1), it.unit) }

    /** A duration as hours, minutes and seconds (1:05:09), with no unit. */
    @JvmStatic
    fun format(time: TimeQuantity): FormattedValue {
        val seconds = time.duration.inWholeSeconds
        val text = String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        return FormattedValue(text, "")
    }

    /** The label of [unit]: its symbol. */
    @JvmStatic
    fun unitLabel(unit: MeasureUnit): String = unit.symbol
}
