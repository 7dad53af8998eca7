package ble

import app.ble.ConnectionStatus

/** The link status while there is no module to show. */
object Unavailable : ConnectionStatus {
    @JvmField
    val instance: Unavailable = this
}
