// Stands in for the Mapbox navigation SDK's shrunk logging helpers (under this invented package),
// which no registry serves; they hand on to the Mapbox common log stand-ins (errors through
// NativeLoggerWrapper).
package logging

import com.mapbox.common.NativeLoggerWrapper
import com.mapbox.common.LogConfiguration
import com.mapbox.common.LoggingLevel

object ComposeHelpers {
    @JvmStatic fun getNativeLogLevel(): LoggingLevel = LogConfiguration.getLoggingLevel()

    @JvmStatic fun logNativeError(message: String, category: String?) {
        NativeLoggerWrapper.error(message, category)
    }
}
