package e8

import com.valberex.core.vehicle_settings.data.VehicleUserDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The vehicle's users as last fetched, held in memory; signing out puts it back to initialValue:
 * none fetched (null), whose limit is unknown (null), as the users view model and EventMapper kinds
 * 25/26 read it, so adding a user is not refused before the first fetch.
 */
class LocationRepository {
    val initialValue: PelroRenState? = null

    val state = MutableStateFlow(initialValue)

    /** The allowed number of sub-users and the users, on every change (users: the whole state). */
    val users get() = state
    val limitFlow get() = state.map { it?.allowedSubUsersLimit }
    internal val usersFlow get() = state.map { held -> held?.users.orEmpty().map { app.settings2.VehicleUser(it.id, it.name) } }

    /** Replaces the held users with a fresh answer. */
    fun m(value: PelroRenState) {
        state.value = value
    }
}

/** The allowed number of sub-users and the vehicle's users. */
data class PelroRenState(val allowedSubUsersLimit: Int, val users: List<VehicleUserDto>)
