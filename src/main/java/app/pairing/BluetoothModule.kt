/*
 * Describes one discovered module; discovery keeps one entry per serial.
 */
package app.pairing

data class BluetoothModule(
    val bluetoothName: String,
    val serial: String,
    val imageUrl: String? = null
)
