package dtc

import app.handlers.DispatchHandler
import app.tasks.SwitchTask

/**
 * What the SDK's DTC batch read (unnamed.readDtcBatch) runs on: the DTC control info read
 * (SwitchTask's DTC control kind, over the registry changes) and the registry the DTC bytes arrive
 * in (DispatchHandler's job registry kind). Their reads are unnamed.readControlInfo and
 * unnamed.readDtcBytes.
 */
class DtcBatchReader(
    val controlInfoReader: SwitchTask,
    val connection: DispatchHandler,
)
