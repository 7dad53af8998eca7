package app.route.ui

import app.analytics.TaggedValue

/** The same as app.analytics.logAnalyticsEvent. */
fun logAnalyticsEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)

/** The same as app.analytics.logAnalyticsEvent. */
fun trackEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
