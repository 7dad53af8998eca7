package app.analytics

/** Analytics events grouped by feature, as the firmware update screens name them. */
object Events {
    object Otp {
        val FirmwareUpdateErrorShown: TaggedValue get() = app.analytics.FirmwareUpdateErrorShown.ERROR
    }
}
