package unnamed

import android.bluetooth.BluetoothDevice
import android.util.Log
import java.io.File

// label 0 saves the firmware bytes to a temp file, any other label bonds with the device
internal class FirmwareCoroutine(
    private val label: Int,
    private val extra: Any?,
) {
    fun invokeSuspend(): Any {
        return when (this.label) {
            0 -> {
                Log.i("CM_SDK", "Saving firmware update file...")
                BleUtils.logMessage(4, "Saving firmware update file...")

                val file = File.createTempFile("firmware_update", ".zip")
                // For label 0, extra must be a ByteArray or this cast throws.
                file.writeBytes(extra as ByteArray)
                // The path of the temp file is the result; the file is not deleted here.
                file.path
            }

            else -> {
                // For other labels, extra must be a BluetoothDevice; the bond result is dropped
                // and Unit returned.
                val device = extra as BluetoothDevice
                device.createBond()
                Unit
            }
        }
    }
}
