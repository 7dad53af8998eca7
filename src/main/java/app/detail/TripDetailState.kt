/*
 * Immutable state for the trip detail screen, holding the trip, nullable ride statistics, the
 * route samples, and flags for loading, the drop-down menu, delete confirmation, the map and the
 * offline placeholder.
 */
package app.detail

import app.dashboard.Altitude
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.dashboard.Weight
import app.location.TripDetails

data class TripDetailState(
    val trip: TripDetails?,
    val id: Long?,
    val eventId: Long?,
    val loading: Boolean,
    val maxSpeed: Speed?,
    val totalAscent: Altitude?,
    val totalDescent: Altitude?,
    val minAltitude: Altitude?,
    val maxAltitude: Altitude?,
    val averageTorque: Torque?,
    val averageCadence: RpmValue?,
    val co2SavedKg: Weight?,
    val route: List<RouteSample>,
    val isShareRideAvailable: Boolean,
    val showDropDown: Boolean,
    val showDeleteConfirmation: Boolean,
    val showMap: Boolean,
    val isOfflinePlaceholderVisible: Boolean,
)
