package core

import app.ble.OperationResult
import unnamed.ExternalUpdatesRepository
import unnamed.FirmwareInfoRepository
import unnamed.UpdateOutcome

/**
 * What the SDK's external update check (unnamed.ExternalUpdateCheck) runs on: the firmware info
 * (its external versions), the flag that says the checks are done (the cache clearer resets it),
 * the store the external update's status is read from, and the use case run once an external
 * update has completed. No file builds it, and no file shows where the status is read from or what
 * the use case does, so those two are the forms the check calls them in.
 */
class ExternalUpdateContext(
    val repository: FirmwareInfoRepository,
    val ready: ExternalUpdatesRepository,
    val statusStore: ExternalUpdateStatusStore,
    val updateUseCase: ExternalUpdateUseCase,
)

/** Reads the external update's status: null when it cannot be read. */
fun interface ExternalUpdateStatusStore {
    suspend fun read(): UpdateOutcome?
}

/** Runs after an external update has completed; a failed run gives app.ble.Failure. */
fun interface ExternalUpdateUseCase {
    suspend operator fun invoke(): OperationResult
}
