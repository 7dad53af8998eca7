package app.analytics

/**
 * The analytics event of a tap on the Celsius unit. The event name is a guess, made after the
 * Fahrenheit event's ("general_settings_units_farenheit_tapped"); no file gives it.
 */
object GeneralSettingsUnitsCelsius : TaggedValue(GeneralSettingsUnitsCelsiusName, 0) {
    override fun toString(): String = "Celsius"
}

/** Guess: see GeneralSettingsUnitsCelsius. */
private const val GeneralSettingsUnitsCelsiusName = "general_settings_units_celsius_tapped"
