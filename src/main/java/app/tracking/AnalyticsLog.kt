package app.tracking

import app.analytics.TaggedValue

/** The same as app.analytics.logAnalyticsEvent. */
fun logAnalyticsEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)

/** The same, called on the event. */
@JvmName("logEvent")
fun TaggedValue.logAnalyticsEvent() = app.analytics.logAnalyticsEvent(this)

/** The same, called on the event. */
fun TaggedValue.track() = app.analytics.logAnalyticsEvent(this)

/** The same as app.analytics.logAnalyticsEvent. */
object EventTracker {
    fun track(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)
}
