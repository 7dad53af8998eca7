package firmwareupdate

import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.FirmwareUpdateResult
import kotlinx.coroutines.flow.Flow

/** The result of the last firmware update run (null before any), and each later one. */
class ObserveFirmwareUpdateResultUseCase(private val repository: FirmwareUpdateResultRepository) {
    operator fun invoke(): Flow<FirmwareUpdateResult?> = repository.result
}
