/*
 * Follow mode over several locations, with a nullable target recomputed on each read.
 */
package app.vehiclemap

import app.model.LatLng
import app.ui8.SerializationSupport

data class Initial(val locations: List<LatLng>) : FollowMode {
    override val target: LatLng? get() = SerializationSupport.centroidOf(this)
}
