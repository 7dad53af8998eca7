package unnamed

/** Result of reading a DTC batch: ReadSuccess (DtcBatchReceived) carries the bytes and whether more follow. */
sealed interface DtcBatchResult

typealias DtcBatchReceived = ReadSuccess

/** The batch could not be read, or its size did not match the control info. */
data class DtcBatchFailure(val message: String) : DtcBatchResult

/** The module had no DTC bytes to send. */
data object DtcBatchEmpty : DtcBatchResult
