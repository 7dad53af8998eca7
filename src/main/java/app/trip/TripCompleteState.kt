package app.trip

import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.location.TripDetails
import com.google.android.gms.maps.model.LatLng

/**
 * The trip, averages, points and map flag start empty or null and are filled once an unsaved trip loads.
 */
internal data class TripCompleteState(
    val trip: TripDetails?,
    val points: List<LatLng>,
    val showDiscardDialog: Boolean,
    val isLoadingVisible: Boolean,
    val showMap: Boolean,
    val averageTorque: Torque?,
    val averageCadence: RpmValue?,
    val maxSpeed: Speed?,
)
