package unnamed

import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto

// The firmware update check's states under the names checkForFirmwareUpdates gives them. The
// update state has five cases (EventMarker, matched exhaustively by BleUtils and DispatchHandler):
// a check's answer is Available or Cancelled (toFirmwareUpdate gives nothing else), an install is
// Ongoing, so a check under way is Idle, and a failed check is Failed.

/** A firmware update check is under way. */
typealias UpdateCheckInProgress = UpdateIdle

/** The firmware update check failed. */
typealias UpdateCheckFailed = UpdateFailed

/** The update state a check's answer gives: the update to install, or none (cancelled). */
fun toUpdateCheckResult(response: FirmwareUpdateResponseDto): EventMarker =
    when (val update = response.toFirmwareUpdate()) {
        is FirmwareUpdateRequired.UpdateAvailable -> UpdateAvailable(update.update)
        FirmwareUpdateRequired.UpdateCancelled, null -> UpdateCancelled
    }

/** The update state as the check logs it. */
fun formatUpdateState(state: EventMarker): String = state.toString()
