package firmware.update

import S2.J_2
import S2.r

/**
 * Calls [J_2.r] on the given controller when [FirmwareUpdateState.UpdateIdle] arrives.
 */
class FirmwareUpdateCollector(
    val controller: J_2,
) : suspend (FirmwareUpdateState) -> Unit {
    override suspend fun invoke(value: FirmwareUpdateState) {
        // Only UpdateIdle triggers the controller call; other states are ignored here.
        when (value) {
            FirmwareUpdateState.UpdateIdle -> controller.r()
        }
    }
}
