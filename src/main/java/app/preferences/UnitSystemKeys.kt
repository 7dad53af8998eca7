package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey

/** The unit system stored in the distance units file: "Metric" or "Imperial". */
val DistanceUnitsSystemKey = stringPreferencesKey("distance_units_system")

/** The unit system stored in the temperature units file: "Metric" (Celsius) or "Imperial" (Fahrenheit). */
val TemperatureUnitsSystemKey = stringPreferencesKey("temperature_units_system")
