package analytics

import app.analytics.TaggedValue

/** Logged when the pre-applied screen's activation starts (StateRefresh), labelled as the app's other events. */
object ValidationStartedEvent : TaggedValue("validation_started_event", 0)
