package unnamed

import app.handlers.DispatchHandler
import app.tasks.SwitchTask

// The two reads of a DTC batch (dtc.DtcBatchReader) under the names readDtcBatch calls them by.

/** The DTC control info: SwitchTask's DTC control kind (its registry read), or unavailable. */
suspend fun SwitchTask.readControlInfo(): ControlInfoResult = runSuspend() as ControlInfoResult

/**
 * The DTC bytes: the job registry's DTC registry as DispatchHandler's registry kind reads it
 * (trailing zero bytes dropped; empty when there are none).
 */
@Suppress("UNCHECKED_CAST")
suspend fun DispatchHandler.readDtcBytes(): List<Byte> = loadPendingUpdates() as List<Byte>
