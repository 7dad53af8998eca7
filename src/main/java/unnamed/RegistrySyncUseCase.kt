/*
 * Requests a registry by id and checks the module's answer. It writes the id to WRITE_PROPERTY,
 * reads PROPERTY, parses the bytes and returns SuccessResult only when the parsed id equals the
 * requested one. A failed write, read or parse gives SyncFailure, and a different id gives
 * RegistryMismatch.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import unnamed.Property.PROPERTY
import unnamed.WriteProperty.WRITE_PROPERTY

class RegistrySyncUseCase(
    private val writeUseCase: CharacteristicWriter,
    private val readUseCase: ReadCharacteristicUseCase
) {
    suspend fun writeAndVerifyRegistry(sessionId: List<Byte>) =
        gattOperationMutex.withLock {
            logInfo("Requesting registry with id ${sessionId.bytesToHex()}")
            // Any write result other than WriteFailure is treated as success and leads to the
            // read.
            when (writeUseCase.writeToCharacteristic(WRITE_PROPERTY, sessionId)) {
                is WriteFailure -> {
                    logError("Write failed for registry id ${sessionId.bytesToHex()}")
                    SyncFailure
                }

                else ->
                    when (val readResult = readUseCase.readCharacteristic(PROPERTY)) {
                        ReadFailed -> {
                            logError("Read failed for registry id ${sessionId.bytesToHex()}")
                            SyncFailure
                        }

                        is DataSuccess ->
                            (readResult.data as List<Byte>).parseRegistry()?.let { parsedRegistry ->
                                if (parsedRegistry.id != sessionId) {
                                    logWarning("Module returned incorrect registry. expected:${sessionId.bytesToHex()} got:${parsedRegistry.id.bytesToHex()}")
                                    RegistryMismatch
                                } else {
                                    SuccessResult(parsedRegistry)
                                }
                            } ?: SyncFailure
                    }
            }
        }
}
