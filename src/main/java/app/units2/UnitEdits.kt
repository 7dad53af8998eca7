package app.units2

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.DistanceUnitsSystemKey
import app.preferences.TemperatureUnitsSystemKey

/** The edit storing [units] ("Metric" or "Imperial") as the distance unit system. */
@Suppress("UNCHECKED_CAST")
fun saveDistanceUnit(units: String): Function2<Any?, Any?, Any?> {
    val edit: suspend (MutablePreferences) -> Unit = { it[DistanceUnitsSystemKey] = units }
    return edit as Function2<Any?, Any?, Any?>
}

/** The edit storing [units] ("Metric" or "Imperial") as the temperature unit system. */
@Suppress("UNCHECKED_CAST")
fun saveTemperatureUnit(units: String): Function2<Any?, Any?, Any?> {
    val edit: suspend (MutablePreferences) -> Unit = { it[TemperatureUnitsSystemKey] = units }
    return edit as Function2<Any?, Any?, Any?>
}
