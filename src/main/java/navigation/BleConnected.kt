/*
 * A location state that carries only the current location.
 */
package navigation

import app.model.LatLng

data class BleConnected(override val location: LatLng) : LocationState
