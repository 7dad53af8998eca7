package unnamed

/** Result of reading a DTC batch: ReadSuccess (DtcBatchReceived) carries the bytes and whether more follow. */
sealed interface DtcBatchResult

typealias DtcBatchReceived = ReadSuccess
