/*
 * Forwards messages at info, debug, warning and error level to the matching Log call with an
 * optional category, and reads a category's logging level from LogConfiguration.
 */
package com.mapbox.common

internal object NativeLoggerWrapper {
    fun info(message: String, category: String?) {
        Log.info(message, category)
    }

    fun debug(message: String, category: String?) {
        Log.debug(message, category)
    }

    fun warning(message: String, category: String?) {
        Log.warning(message, category)
    }

    fun error(message: String, category: String?) {
        Log.error(message, category)
    }

    fun getLogLevel(category: String): LoggingLevel {
        return LogConfiguration.getLoggingLevel(category)
    }
}
