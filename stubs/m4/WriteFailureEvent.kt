// Stands in for a non-fatal event of the crash-reporting host: a failed characteristic write (see
// CrashlyticsEvent).
package m4

class WriteFailureEvent : CrashlyticsEvent("Characteristic write failed")
