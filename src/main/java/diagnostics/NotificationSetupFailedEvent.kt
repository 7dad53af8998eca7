package diagnostics

import m4.CrashlyticsEvent

/** Recorded when the module's characteristic notifications could not be enabled. */
class NotificationSetupFailedEvent : CrashlyticsEvent("Notification setup failed")
