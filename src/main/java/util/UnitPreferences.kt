package util

import app.logging.LoggerHolder

/** Reports that no temperature unit is stored yet; the reader then falls back to metric. */
fun onMissingUnit() {
    LoggerHolder.logger.logVerbose("TemperatureUnitsSystemPreferences not set, using Metric")
}
