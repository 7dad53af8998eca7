// Stands in for Play services measurement (app analytics; not served on Maven Central): the service's
// context and config flags, its preferences and its warning log. It keeps what is set on it.
package measurement

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class MeasurementService(@JvmField val context: Context) {
    @JvmField val config = MeasurementConfig()
}

/** The measurement flags the service reads. */
class MeasurementFlag(@JvmField val name: String)

object MeasurementFlags {
    @JvmField val arrayValues = MeasurementFlag("array_values")
}

/** The flags set on; a flag not in the set is off. */
class MeasurementConfig {
    @JvmField val enabled = HashSet<MeasurementFlag>()

    fun isEnabled(appId: String?, flag: MeasurementFlag): Boolean = flag in enabled
}

/** The service's preferences and log. */
class MeasurementPrefs(@JvmField val service: MeasurementService) {
    private val logger = MeasurementLogger()

    fun preferences(): SharedPreferences =
        service.context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE)

    fun logger(): MeasurementLogger = logger
}

class MeasurementLogger {
    @JvmField val warning = LogChannel(Log.WARN)
}

class LogChannel(private val priority: Int) {
    fun log(message: String) {
        Log.println(priority, "FA", message)
    }

    fun logValue(message: String, value: Any?) {
        Log.println(priority, "FA", "$message: $value")
    }
}
