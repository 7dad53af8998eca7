/*
 * Every member forwards to BleUtils, so several names reach the same call: both flags read
 * loggingEnabled, the level-taking methods pass level and message to logMessage, and info and
 * error fix Log.INFO or Log.ERROR.
 */
package unnamed

import android.util.Log
import m4.CrashlyticsEvent

/** BleUtils' logging under the names the SDK's callers give it. */
object SdkLogger {
    val isCrashReportingEnabled: Boolean get() = BleUtils.loggingEnabled
    val crashReportingEnabled: Boolean get() = BleUtils.loggingEnabled
    /**
     * emit is overloaded: a CustomKeyValue goes to setCustomKeys, a CrashlyticsEvent to logEvent.
     */
    fun emit(value: CustomKeyValue) = BleUtils.setCustomKeys(value)

    fun log(level: Int, message: String) = BleUtils.logMessage(level, message)
    fun logMessage(level: Int, message: String) = BleUtils.logMessage(level, message)
    fun record(level: Int, message: String) = BleUtils.logMessage(level, message)
    fun info(message: String) = BleUtils.logMessage(Log.INFO, message)
    fun error(message: String) = BleUtils.logMessage(Log.ERROR, message)
    fun emit(event: CrashlyticsEvent) = BleUtils.logEvent(event)
    fun track(event: CrashlyticsEvent) = BleUtils.logEvent(event)
    fun report(event: CrashlyticsEvent) = BleUtils.logEvent(event)
}
