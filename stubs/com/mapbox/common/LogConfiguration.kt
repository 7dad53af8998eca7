// Stands in for the Mapbox SDK's common LogConfiguration (log levels, overall and per category),
// which no registry serves. It keeps the levels set on it; with none set, everything from DEBUG
// on is logged.
package com.mapbox.common

object LogConfiguration {
    private var level = LoggingLevel.DEBUG
    private val levels = HashMap<String, LoggingLevel>()

    @JvmStatic fun setLoggingLevel(level: LoggingLevel) {
        this.level = level
    }

    @JvmStatic fun getLoggingLevel(): LoggingLevel = level

    @JvmStatic fun setLoggingLevel(category: String, level: LoggingLevel) {
        levels[category] = level
    }

    @JvmStatic fun getLoggingLevel(category: String): LoggingLevel = levels[category] ?: level
}
