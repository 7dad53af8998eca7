package app.state

import android.os.Build
import app.model.Permissions

/** The Bluetooth permissions that scanning for and pairing a vehicle needs (runtime ones on API 31+). */
object PairingStateKey : Permissions {
    override fun getPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        } else {
            listOf("android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION")
        }

    override fun toString(): String = "Bluetooth"
}
