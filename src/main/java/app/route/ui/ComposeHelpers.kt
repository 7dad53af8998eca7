package app.route.ui

import app.analytics.TaggedValue

/** The UI helpers callers reach as ComposeHelpers.x: here the one analytics log. */
object ComposeHelpers {
    fun logAnalyticsEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
}
