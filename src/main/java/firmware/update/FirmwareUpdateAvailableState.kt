/*
 * Holds the firmware update to show, or null when none is known.
 */
package firmware.update

import firmware.domain.FirmwareUpdate

data class FirmwareUpdateAvailableState(
    val update: FirmwareUpdate?,
)
