// Stands in for the Mapbox navigation SDK's DistanceFormatterOptions and its Builder (under this
// invented package), which no registry serves.
package app.formatting

import android.content.Context
import java.util.Locale

/** How distances are written: rounding step in metres or feet, locale, and 1 metric or 2 imperial units. */
data class FormatterOptions(
    val context: Context,
    val roundingIncrement: Int,
    val locale: Locale,
    val unitType: Int,
)

class FormatterOptionsBuilder(private val context: Context) {
    var roundingIncrement: Int = DEFAULT_ROUNDING_INCREMENT
    var locale: Locale = Locale.getDefault()
    var unitType: Int = UNIT_TYPE_METRIC

    fun build(): FormatterOptions = FormatterOptions(context.applicationContext ?: context, roundingIncrement, locale, unitType)

    companion object {
        const val UNIT_TYPE_METRIC = 1
        const val UNIT_TYPE_IMPERIAL = 2

        // Guess: the SDK's default rounding step (50) when a caller sets none.
        const val DEFAULT_ROUNDING_INCREMENT = 50
    }
}
