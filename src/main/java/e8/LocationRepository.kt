package e8

import com.valberex.core.vehicle_settings.data.VehicleUserDto
import kotlinx.coroutines.flow.MutableStateFlow

/** The vehicle's users as last fetched, held in memory; signing out puts it back to initialValue. */
class LocationRepository {
    val initialValue = PelroRenState(0, emptyList())

    val state = MutableStateFlow(initialValue)

    /** Replaces the held users with a fresh answer. */
    fun m(value: PelroRenState) {
        state.value = value
    }
}

/** The allowed number of sub-users and the vehicle's users. */
data class PelroRenState(val allowedSubUsersLimit: Int, val users: List<VehicleUserDto>)
