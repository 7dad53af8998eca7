package app.vehiclemap

import app.dispatch2.ConnectionStatus
import navigation.LocationState

/**
 * The vehicle's pin for a vehicle location state: a connected pin while the BLE link is up, a plain pin
 * at the last reported point otherwise, and no pin while the location is unknown or loading.
 * [userLocation] (the phone's location state) does not change the vehicle's pin.
 */
@Suppress("UNUSED_PARAMETER")
fun LocationState.toVehiclePinState(userLocation: ConnectionStatus): VehiclePinState = when (this) {
    is navigation.BleConnected -> BleConnected(location)
    else -> location?.let { NotConnected(it) } ?: NoPin
}
