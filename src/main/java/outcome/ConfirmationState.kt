package outcome

/** The state of a confirmation screen (MapperKt.ShowDeviceScreen): the message it shows. */
data class ConfirmationState(
    val message: String,
)
