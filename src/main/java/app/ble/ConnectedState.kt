package app.ble

/** The connected status under the name its readers give it. */
typealias ConnectedState = Connected
