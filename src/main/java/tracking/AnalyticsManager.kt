package tracking

import app.analytics.TaggedValue

/** The same as app.analytics.logAnalyticsEvent. */
object AnalyticsManager {
    fun logEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
}
