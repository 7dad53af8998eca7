package unnamed

/** The DFU run finished: DfuResultListener.onDfuCompleted. */
data object DfuCompleted : DfuResult

/** The DFU run was aborted: DfuResultListener.onDfuAborted. */
data object DfuAborted : DfuResult

/** The device could not be reached for the DFU run (FirmwareUpdateCoordinator maps it to a failure). */
data object DfuDeviceUnavailable : DfuResult
