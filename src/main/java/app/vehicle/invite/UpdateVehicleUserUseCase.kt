/*
 * Only exposes a LocationRepository as a public property; it declares no methods.
 */
package app.vehicle.invite

import e8.LocationRepository

class UpdateVehicleUserUseCase(
    val pelroRenRepository: LocationRepository,
)
