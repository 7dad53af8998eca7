/*
 * Immutable bundle of context, locale, unit type and rounding increment. Equality and hashing
 * compare all four fields, so two option sets with equal values are interchangeable as map keys.
 */
package app.formatting

import android.content.Context
import java.util.Locale

class DistanceFormatterOptions(
    val applicationContext: Context,
    val locale: Locale,
    val unitType: Int,
    val roundingIncrement: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as DistanceFormatterOptions
        if (applicationContext != other.applicationContext) return false
        if (locale != other.locale) return false
        if (unitType != other.unitType) return false
        return roundingIncrement == other.roundingIncrement
    }

    override fun hashCode(): Int {
        var result = applicationContext.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + unitType
        result = 31 * result + roundingIncrement
        return result
    }

    override fun toString(): String {
        // The unit type is rendered through a helper call rather than printed as its raw integer.
        return "DistanceFormatterOptions(applicationContext=$applicationContext, locale=$locale, " +
            "unitType='${com.mapbox.common.f_2.t(unitType)}', roundingIncrement=$roundingIncrement)"
    }
}
