/*
 * ConnectionStatus value that holds the connected module; equality and hashing follow that module.
 */
package app.ble

import app.device.DeviceModule

data class Connected(val module: DeviceModule) : ConnectionStatus
