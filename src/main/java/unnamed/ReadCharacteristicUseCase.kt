/*
 * Performs one characteristic read while holding a shared mutex, so reads that use this lock never
 * overlap while a reply is awaited on the shared channel. The characteristic is resolved, the gatt
 * read is started, and the outcome is then received from the read repository's channel. A failed
 * lookup, a null gatt or an error reply goes through logErrorAndDisconnect, which clears the
 * connection cache. A read that fails to start returns ReadFailed without clearing anything.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock
import m4.a_2
import sa.b_2

/**
 * Reads a characteristic from the connected peripheral.
 */
class ReadCharacteristicUseCase(
    private val getServiceCharacteristicUseCase: GetServiceCharacteristicUseCase,
    private val gattRepository: GattConnection,
    private val readRepository: ReadRepository,
    private val clearConnectionUseCase: ConnectionCacheClearer,
) {

    suspend fun readCharacteristic(characteristicId: IdentifiedEntity): ReadResult =
        GattOperationLock.restoredForRead.withLock {

            bleLog("Reading service characteristic \"$characteristicId\"...")

            val uuid = getServiceCharacteristicUseCase.findCharacteristic(characteristicId)
                ?: return logErrorAndDisconnect("Read failed: failed to get service characteristic $characteristicId")

            val gatt = gattRepository.getGatt()
                ?: return logErrorAndDisconnect("Read failed: BluetoothGatt is null")

            bleLog("RAW: Reading service characteristic [${uuid.uuid}]")
            // A false return means the read never started, so nothing is awaited and the
            // connection cache is kept.
            if (!gatt.readCharacteristic(uuid)) return ReadFailed

            // Suspends until a reply arrives; the lock stays held meanwhile, so no other read can
            // take this reply.
            when (val result = readRepository.channel.receive()) {
                is Failure -> logErrorAndDisconnect(
                    message = "Read failed with error code: ${result.errorCode}",
                )

                is SuccessResult2 -> DataSuccess(result.value)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    private suspend fun logErrorAndDisconnect(message: String): ReadResult {
        Log.e("CM_SDK", message)
        SdkLogger.log(Log.ERROR, message)
        val exception = a_2()
        if (SdkLogger.isCrashReportingEnabled) {
            b_2.a().b(exception)
        }

        // Clears the connection cache on every failure routed here.
        clearConnectionUseCase.clearAll()

        return ReadFailed
    }
}
