// Stands in for the crash-reporting host's non-fatal event: a Throwable handed to
// FirebaseCrashlytics.b to be recorded.
package m4

open class CrashlyticsEvent(message: String? = null) : Exception(message)
