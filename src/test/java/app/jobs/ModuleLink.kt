package app.jobs

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valberex.app.App
import com.valberex.core.app.presentation.BluetoothConnectionService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CmSdkComponents
import java.util.UUID

/**
 * Starts the app with the owner's module linked, as a device whose module was found and configured before brings it up:
 * Bluetooth on and granted, the module's address in the SDK's module table and its BLE config in the config table. The main
 * screen's resume starts the link service (Robolectric records the intent; it is run here as the system runs it), which opens
 * the module's GATT; the module (Robolectric's GATT, with the services and values the device initializer reads, as in
 * VehicleConnectTest) then connects. [configure] adds rows of its own to the SDK's tables (the config's properties, config id
 * "1"), which read their values from [registry] (registry fcfd). The caller waits for what the link leads to.
 */
fun Launcher.startLinked(
    serial: String = "CHIP-9", address: String = "AA:BB:CC:DD:EE:01",
    registry: ByteArray = byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 0), configure: (SupportSQLiteDatabase) -> Unit = {},
) {
    val application = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
    shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
    val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
    shadowOf(adapter).setEnabled(true)
    val sdkDb = (component.cmSdkComponentsProvider.get() as CmSdkComponents).cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
    sdkDb.execSQL("INSERT INTO module (serial, hwAddress, name) VALUES (?, ?, ?)", arrayOf<Any>(serial, address, serial))
    sdkDb.execSQL("INSERT INTO config VALUES (?, ?, NULL, ?, ?)", arrayOf<Any>(serial, "1", "1.0.0", System.currentTimeMillis()))
    configure(sdkDb)
    start()
    val service = generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == BluetoothConnectionService::class.java.name }
    Robolectric.buildService(BluetoothConnectionService::class.java, service).create().startCommand(0, 1)
    val device = shadowOf(adapter.getRemoteDevice(address))
    settleUntil { device.bluetoothGatts.isNotEmpty() }
    val gatt = shadowOf(device.bluetoothGatts.single())
    // The Properties service's registry read gives registry fcfd (the firmware info), the Security service's Auth reads 1
    // (authenticated), the Device Information service gives the nRF version.
    listOf(peripheralService("00001554-1212-efde-1523-785feabcd123",
        "0000155f-1212-efde-1523-785feabcd123" to registry,
        "00001564-1212-efde-1523-785feabcd123" to null, "0000155e-1212-efde-1523-785feabcd123" to null),
        peripheralService("00002554-1212-efde-1523-785feabcd123",
            "00002558-1212-efde-1523-785feabcd123" to byteArrayOf(1), "00002556-1212-efde-1523-785feabcd123" to ByteArray(64)),
        peripheralService("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb" to "1.0.0".toByteArray()),
    ).forEach { gattService -> gatt.addDiscoverableService(gattService); gattService.characteristics.forEach(gatt::allowCharacteristicNotification) }
    gatt.notifyConnection(address)
}

/** A service of the stand-in peripheral: each characteristic readable, writable and notifying, with its value (null: none). */
internal fun peripheralService(uuid: String, vararg characteristics: Pair<String, ByteArray?>) =
    BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        for ((id, value) in characteristics) addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(id), 0x3a, 0x11).apply {
            this.value = value
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0x11))
        })
    }
