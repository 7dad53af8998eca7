// Stands in for the Mapbox SDK's common LogConfiguration (log level per category), which no
// registry serves. It keeps the levels set on it; a category with none set logs from DEBUG on.
package com.mapbox.common

object LogConfiguration {
    private val levels = HashMap<String, LoggingLevel>()

    @JvmStatic fun setLoggingLevel(category: String, level: LoggingLevel) {
        levels[category] = level
    }

    @JvmStatic fun getLoggingLevel(category: String): LoggingLevel = levels[category] ?: LoggingLevel.DEBUG
}
