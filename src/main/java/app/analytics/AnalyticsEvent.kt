package app.analytics

/** Analytics events that the code names as constants of AnalyticsEvent. */
object AnalyticsEvent {
    /** Logged when the vehicle settings open; the label is a guess (no file gives it). */
    val VEHICLE_SETTINGS: TaggedValue = object : TaggedValue("vehicle_settings", 0) {}
}
