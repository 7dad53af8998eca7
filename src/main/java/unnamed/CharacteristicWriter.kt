/*
 * Writes byte values to service characteristics over the current GATT connection, and builds a DTC
 * command on top of that. A write finds the characteristic and the GATT, starts the raw write, and
 * then waits for a status code from the write repository. Every failure logs, records an event,
 * clears the connection caches and returns WriteFailure.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import m4.WriteFailureEvent

class CharacteristicWriter(
    val getServiceCharacteristicUseCase: GattCharacteristicReader,
    val gattRepository: GattConnection,
    val writeRepository: WriteRepository,
    val clearConnectionUseCase: ConnectionCacheClearer
) {
    // Writes are serialized through a shared mutex; a failed write yields WriteFailure, a successful one WriteSuccess.
    suspend fun writeToCharacteristic(
        characteristicId: CharacteristicId,
        value: List<Byte>
    ) = WriteMutexHolder.mutex.withLock {
        val hexValue = value.bytesToHex()
        logInfo("Writing service characteristic \"$characteristicId\", value: $hexValue")

        val characteristic = getServiceCharacteristicUseCase.findCharacteristic(characteristicId)
        if (characteristic == null) {
            return@withLock reportWriteFailure(value, characteristicId, "failed to get service characteristic $characteristicId")
        }

        val gatt = gattRepository.getGatt()
        if (gatt == null) {
            return@withLock reportWriteFailure(value, characteristicId, "gatt is null")
        }

        if (!writeRawValue(gatt, characteristic, value)) {
            return@withLock reportWriteFailure(value, characteristicId, "failed to initiate write")
        }

        // Only a code of 0 counts as success. Any other value ends in failure, and the code is put
        // into the logged reason.
        val code = writeRepository.pendingWrite.observePendingWriteCode()
        if (code != 0) {
            return@withLock reportWriteFailure(value, characteristicId, "code: $code")
        }

        logInfo("Write of ${value.bytesToHex()} to service characteristic \"$characteristicId\" succeeded")
        WriteSuccess
    }

    suspend fun reportWriteFailure(value: List<Byte>, characteristicId: CharacteristicId, reason: String): WriteFailure {
        logError("Write of ${value.bytesToHex()} to service characteristic \"$characteristicId\" failed: $reason")
        BleUtils.logEvent(WriteFailureEvent())
        clearConnectionUseCase.clearAll()
        return WriteFailure
    }

    /**
     * Takes BleMutex first, and writeToCharacteristic then takes WriteMutexHolder's mutex, so on
     * this path the two locks are always acquired in that order.
     */
    suspend fun sendDtcCommand(request: DtcCommand): Any = BleMutex.mutex.withLock {
        logInfo("Sending DTC command requestData:${request.requestData} acknowledge:${request.acknowledge}...")
        // The command is the signature bytes, then one byte each for requestData and acknowledge
        // (1 or 0), then six zero bytes. For example, requestData=true and acknowledge=false gives
        // the signature followed by 01 00 and six 00 bytes.
        val command = MagicBytes.SIGNATURE_BYTES +
                listOf((if (request.requestData) 1 else 0).toByte(), (if (request.acknowledge) 1 else 0).toByte()) +
                List(6) { 0.toByte() }
        when (writeToCharacteristic(Property.PROPERTY, command)) {
            WriteSuccess -> {
                logInfo("Successfully sent DTC command")
                DtcCommandSuccess
            }

            WriteFailure -> DtcCommandFailure()
        }
    }
}
