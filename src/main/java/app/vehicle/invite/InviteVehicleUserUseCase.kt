package app.vehicle.invite

import e8.LocationRepository

/**
 * Declares nothing beyond the injected repository.
 */
class InviteVehicleUserUseCase(
    private val pelroRenRepository: LocationRepository,
)
