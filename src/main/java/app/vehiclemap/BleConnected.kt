/*
 * Vehicle pin state that carries one map location as its data.
 */
package app.vehiclemap

import app.model.LatLng

data class BleConnected(val location: LatLng) : VehiclePinState
