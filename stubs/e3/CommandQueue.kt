// Stands in for the vehicle SDK's pre-flash firmware check under its shrunk name e3.CommandQueue
// (built over the characteristic writer, the progress dispatcher and the pending-property repository).
package e3

import unnamed.FirmwareCheckFailed
import unnamed.FirmwareCheckPassed
import unnamed.FirmwareCheckResult
import unnamed.FirmwareFile

class CommandQueue(
    @JvmField val firmwareWriter: unnamed.CharacteristicWriter,
    @JvmField val dispatcher: app.handlers.DispatchHandler,
    @JvmField val pendingProperty: unnamed.PendingPropertyRepository,
) {
    /**
     * Whether the vehicle may take [update]. The vehicle's own acceptance rule is not given in the
     * tree; this stand-in accepts every update that names a file (guess).
     */
    suspend fun check(update: FirmwareFile): FirmwareCheckResult =
        if (update.url.isNotBlank()) FirmwareCheckPassed else FirmwareCheckFailed
}
