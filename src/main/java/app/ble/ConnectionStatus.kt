package app.ble

/** Status of the link to the vehicle. */
interface ConnectionStatus
