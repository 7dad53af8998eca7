package logging

import app.analytics.TaggedValue

/** Logs an analytics event (app.analytics.logAnalyticsEvent). */
fun logEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
