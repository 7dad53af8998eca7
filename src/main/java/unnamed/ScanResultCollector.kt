/*
 * Scan callback that converts each result to a Peripheral, ignores results that don't convert, and
 * merges the rest into the device list by serial.
 */
package unnamed

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BleUtils.toPeripheral

class ScanResultCollector(
    private val devicesFlow: MutableStateFlow<List<Peripheral>>,
) : Function2<ScanResult, ScanResultCallback, Unit> {
    override fun invoke(
        result: ScanResult,
        resultListener: ScanResultCallback,
    ) {
        // For a list [A, B] and a new B' with B's serial, the list becomes [A, B']: B keeps its
        // position but takes the new value.
        val peripheral = result.toPeripheral() ?: return

        // Replace any entry with the same serial, keeping insertion order
        devicesFlow.update { it.associateBy { it.serial }.plus(peripheral.serial to peripheral).values.toList() }
    }
}
