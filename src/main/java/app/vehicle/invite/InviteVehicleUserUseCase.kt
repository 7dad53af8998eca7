package app.vehicle.invite

import e8.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Reads a vehicle user from the held users.
 */
class InviteVehicleUserUseCase(
    private val pelroRenRepository: LocationRepository,
) {
    /** The user [id] each time the held users change; nothing while that user is not among them. */
    fun userDetail(id: Long): Flow<VehicleUserDetail> =
        pelroRenRepository.state.mapNotNull { state -> state?.users?.firstOrNull { it.id == id } }
            .map { VehicleUserDetail(it) }
}
