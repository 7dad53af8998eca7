/*
 * Byte-level Bluetooth helpers: decoding a registry value with a fixed unscaled, unsigned read
 * calculation, fetching the system Bluetooth adapter, and encoding a scaled write value into
 * bytes.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.valberex.app.App

object BluetoothHelper {

    fun parseRegistryValue(registryBody: List<Byte>, byteOperations: List<ByteOperation>): Long {
        val calc = ReadCalculation(
            byteOperations = byteOperations,
            multiplier = 1.0,
            isSigned = false,
            offset = 0
        )

        // The calculation's own operation values are placed before the registry body, and the
        // result is truncated to Long.
        return computeReadInfoValueFromBytes(calc, calc.getOperationValues() + registryBody).toLong()
    }

    fun getBluetoothAdapter(context: App): BluetoothAdapter? {
        return (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    fun WriteCalculation.toByteArray(writeValue: Double): ArrayList<Byte> {
        val offsetWriteValue = (writeValue - this.offset) / this.multiplier
        // Bytes go lowest first, with (value - offset) / multiplier shifted by 8 per index. For
        // example, 300 with multiplier 1, offset 0 and two bytes gives [44, 1]. Unsigned mode uses
        // toULong, which turns negatives into 0.
        return ArrayList(List(this.byteOperation.byteCount) { index ->
            val byteValue =
                if (this.isSigned) offsetWriteValue.toLong() shr (index * 8) else offsetWriteValue.toULong()
                    .shr(index * 8).toLong()
            byteValue.toByte()
        })
    }
}
