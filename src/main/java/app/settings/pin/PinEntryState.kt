package app.settings.pin

/** A PIN entry form: the digits typed so far, and whether the entered PIN was refused. */
data class PinEntryState(
    val pin: String,
    val showError: Boolean,
)
