package app.ui.common

import app.model.entity.VehicleEntity
import com.valberex.core.app.data.remote.dto.VehicleDto

/** The stored vehicle's state as the recovery activation reads it, and the server's vehicle as a stored row. */
object VehicleMappers {
    /** Whether the recovery subscription may be activated for this vehicle. */
    data class VehicleState(val canActivate: Boolean)

    /** Only the vehicle's owner may activate it; a shared (Business) vehicle may not (VehicleEntity.toVehicle's split). */
    fun toState(vehicle: VehicleEntity): VehicleState = VehicleState(canActivate = vehicle.isOwner)

    fun toVehicleEntity(dto: VehicleDto, userId: Long): VehicleEntity = VehicleEntityMapper.toEntity(dto, userId)
}
