package app.analytics

/**
 * The events of a vehicle user's detail screen. Their labels are guesses (no file gives them):
 * the snake case of each name, as for the other events.
 */
sealed class AnalyticsEvent(label: String) : TaggedValue(label, 0) {
    object RemoveConfirmShown : AnalyticsEvent("remove_confirm_shown")
    object RemoveConfirmDismissed : AnalyticsEvent("remove_confirm_dismissed")
    object UserRemoved : AnalyticsEvent("user_removed")
}
