package measure

import app.model.CountUnit
import app.model.CurrentUnit
import app.model.Feature2
import app.model.FeatureGroupItem
import app.model.ImperialUnit
import app.model.MetricUnit
import app.model.PercentUnit
import app.model.PowerUnit
import app.model.RotationUnit
import app.model.TemperatureUnit
import app.model.TorqueUnit
import app.model.VoltageUnit

/** A numeric reading's units, as the vehicle names them (RangeDescriptor.units). */
object UnitLists {
    /**
     * The first unit the units string names (units are separated by ',' or ';'), or null when it
     * names none or one not known.
     */
    @JvmStatic
    fun primaryUnit(units: String?): Feature2? {
        val first = units?.split(',', ';')?.firstOrNull()?.trim()?.lowercase() ?: return null
        return when (first) {
            "%", "percent", "percentage" -> PercentUnit
            "°c", "c", "celsius", "degc" -> TemperatureUnit
            "v", "volt", "volts" -> VoltageUnit
            "a", "ampere", "amperes" -> CurrentUnit
            "w", "watt", "watts" -> PowerUnit
            "nm", "newton_meter", "newton_meters" -> TorqueUnit
            "rpm" -> RotationUnit
            "count", "cycles", "number" -> CountUnit
            "km/h", "kph", "kmh" -> FeatureGroupItem.FIRST
            "mph" -> FeatureGroupItem.SECOND
            "m/s" -> FeatureGroupItem.THIRD
            "km", "kilometers" -> MetricUnit
            "mi", "miles" -> ImperialUnit
            else -> null
        }
    }
}
