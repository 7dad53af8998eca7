/*
 * Wraps an Android Location as a LocationState; equality, hash and text all come from the wrapped
 * location.
 */
package app.dispatch2

import android.location.Location
import app.model.LatLng

class AvailableLocation(val location: Location) : LocationState {
    /**
     * Computed once at construction, so later changes to the mutable Location do not update these
     * coordinates.
     */
    override val state: LatLng = LatLng(location.latitude, location.longitude)

    override fun equals(other: Any?): Boolean {
        return this === other || other is AvailableLocation && location == other.location
    }

    override fun hashCode(): Int = location.hashCode()

    override fun toString(): String = "Available(value=$location)"
}
