/*
 * Holds the error text shown by the firmware update error screen.
 */
package firmwareupdate

data class FirmwareUpdateErrorState(
    val errorMessage: String,
)
