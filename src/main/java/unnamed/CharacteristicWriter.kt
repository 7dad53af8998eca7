package unnamed

import kotlinx.coroutines.sync.withLock

class CharacteristicWriter(
    val getServiceCharacteristicUseCase: CharacteristicClient,
) {
    /**
     * Holding the shared BLE mutex keeps this write from interleaving with other writes under the
     * same lock.
     */
    suspend fun sendDtcCommand(request: DtcCommand): Any = BleMutex.mutex.withLock {
        BleUtils.logInfo("Sending DTC command requestData:${request.requestData} acknowledge:${request.acknowledge}...")
        // Layout is the signature bytes, then requestData and acknowledge as 1 or 0, then six zero
        // bytes.
        val command = MagicBytes.SIGNATURE_BYTES +
                listOf((if (request.requestData) 1 else 0).toByte(), (if (request.acknowledge) 1 else 0).toByte()) +
                List(6) { 0.toByte() }
        when (getServiceCharacteristicUseCase.writeToCharacteristic(Property.PROPERTY, command)) {
            WriteSuccess -> {
                BleUtils.logInfo("Successfully sent DTC command")
                DtcCommandSuccess
            }

            WriteFailure -> DtcCommandFailure()
        }
    }
}
