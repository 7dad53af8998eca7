package unnamed

/**
 * The firmware check step over the characteristic writer (AppComponent builds it with and without
 * the Bluetooth helper).
 */
class FirmwareCheck(@JvmField val writer: CharacteristicWriter, @JvmField val helper: BluetoothHelper?) {
    constructor(writer: CharacteristicWriter) : this(writer, null)
}
