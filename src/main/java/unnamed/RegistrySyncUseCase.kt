package unnamed

import kotlinx.coroutines.sync.withLock

class RegistrySyncUseCase(
    private val writeUseCase: CharacteristicWriter,
    private val readUseCase: ReadCharacteristicUseCase
) {
    /**
     * Holds gattOperationMutex across both the write and the read, so other operations using that
     * mutex cannot run in between.
     */
    suspend fun writeAndVerifyRegistry(sessionId: List<Byte>) =
        gattOperationMutex.withLock {
            logInfo("Requesting registry with id ${bytesToHex(sessionId)}")
            // Any result other than WriteFailure counts as success and moves on to the read.
            when (writeUseCase.writeToCharacteristic(WRITE_PROPERTY, sessionId)) {
                is WriteFailure -> {
                    logError("Write failed for registry id ${bytesToHex(sessionId)}")
                    SyncFailure
                }

                else ->
                    when (val readResult = readUseCase.readCharacteristic(PROPERTY)) {
                        // Both a failed read and data that parseRegistry cannot parse end as
                        // SyncFailure.
                        ReadFailure -> {
                            logError("Read failed for registry id ${bytesToHex(sessionId)}")
                            SyncFailure
                        }

                        is DataSuccess ->
                            parseRegistry(readResult.data)?.let { parsedRegistry ->
                                if (parsedRegistry.ids != sessionId) {
                                    // List equality compares the bytes in order; any difference
                                    // returns RegistryMismatch instead of SyncFailure.
                                    logWarning("Module returned incorrect registry. expected:${bytesToHex(sessionId)} got:${bytesToHex(parsedRegistry.ids)}")
                                    RegistryMismatch
                                } else {
                                    SuccessResult(parsedRegistry)
                                }
                            } ?: SyncFailure
                    }
            }
        }
}
