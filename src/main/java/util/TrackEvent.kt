package util

import app.analytics.TaggedValue

/** Logs [event] (the name StateRefresh calls app.analytics.logAnalyticsEvent by). */
fun trackEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
