// Stands in for a non-fatal event of the crash-reporting host under its shrunk name a_2: a failed
// characteristic read (see CrashlyticsEvent).
package m4

class a_2 : CrashlyticsEvent("Characteristic read failed")
