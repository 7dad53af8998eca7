/*
 * Event carrying the Bluetooth module the user tapped in the list.
 */
package pair.ui

import app.pairing.BluetoothModule

data class ItemClicked(val item: BluetoothModule) : RouteEvent
