package app.ble

/** The vehicle is paired with the app but not connected now. */
data object PairedState : ConnectionStatus
