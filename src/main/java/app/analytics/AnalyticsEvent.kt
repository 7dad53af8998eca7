package app.analytics

/**
 * Analytics events that the code names as members of AnalyticsEvent: the events of a vehicle
 * user's detail screen, and VEHICLE_SETTINGS. Their labels are guesses (no file gives them): the
 * snake case of each name, as for the other events.
 */
sealed class AnalyticsEvent(label: String) : TaggedValue(label, 0) {
    object RemoveConfirmShown : AnalyticsEvent("remove_confirm_shown")
    object RemoveConfirmDismissed : AnalyticsEvent("remove_confirm_dismissed")
    object UserRemoved : AnalyticsEvent("user_removed")

    companion object {
        /** Logged when the vehicle settings open. */
        val VEHICLE_SETTINGS: TaggedValue = object : TaggedValue("vehicle_settings", 0) {}

        /** The firmware update success screen's Continue tap, as ActionLambda logs it. */
        val FirmwareUpdateSuccessContinueTapped: TaggedValue = app.analytics.FirmwareUpdateSuccessContinueTapped.SUCCESS
    }
}
