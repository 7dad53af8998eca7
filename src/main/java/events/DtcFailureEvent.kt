package events

import m4.CrashlyticsEvent

/** Non-fatal event of a failed DTC run, with its reason and code. */
class DtcFailureEvent(val reason: String, val code: Int) : CrashlyticsEvent("DTC failed: $reason ($code)")
