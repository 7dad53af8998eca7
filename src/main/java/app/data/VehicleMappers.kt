package app.data

import app.model.Business
import app.model.Owner
import app.model.Vehicle
import app.model.entity.VehicleEntity

/** The stored vehicle as the app's model: an owner keeps the sub-user count, anyone else is Business. */
fun VehicleEntity.toVehicle(): Vehicle = Vehicle(
    id, serial, name, imageUrl,
    if (isOwner) Owner(subUsersCount) else Business.INSTANCE,
    color, frameNumber, brand, model,
)
