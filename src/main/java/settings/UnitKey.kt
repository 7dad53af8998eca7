package settings

import androidx.datastore.preferences.core.Preferences
import app.preferences.TemperatureUnitsSystemKey

/** The temperature unit preference ("Metric" or "Imperial") under the name ActionCollector reads it by. */
object UnitKey {
    val key: Preferences.Key<String> get() = TemperatureUnitsSystemKey
}
