package events

/** An analytics event under the name the UI helpers import it by. */
typealias AnalyticsEvent = app.analytics.TaggedValue
