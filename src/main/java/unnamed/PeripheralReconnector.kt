package unnamed

import android.util.Log
import m4.a_2
import sa.b_2

/**
 * Reconnects to the peripheral through the current BluetoothGatt.
 */
class PeripheralReconnector(private val gattRepository: GattConnection) {

    // The update coordinator builds two: kind 1 reconnects after the update (reset), kind 0 lends
    // its gatt connection (client) for the disconnect before it.
    var kind = 0
        private set

    constructor(gattRepository: GattConnection, kind: Int) : this(gattRepository) {
        this.kind = kind
    }

    val client: GattConnection
        get() = gattRepository

    fun reset() = reconnect()

    fun reconnect() {
        Log.i("CM_SDK", "Reconnecting to the peripheral...")
        SdkLogger.log(Log.INFO, "Reconnecting to the peripheral...")

        // With no current BluetoothGatt the call logs and returns without throwing.
        val gatt = gattRepository.connectionState.value
        if (gatt == null) {
            Log.w("CM_SDK", "Failed to reconnect to the peripheral: BluetoothGatt is null")
            SdkLogger.log(Log.WARN, "Failed to reconnect to the peripheral: BluetoothGatt is null")
            val exception = a_2()
            if (SdkLogger.isCrashReportingEnabled) {
                b_2.a().b(exception)
            }
            return
        }

        // Reuses the existing gatt object rather than opening a new one.
        gatt.connect()
    }
}
