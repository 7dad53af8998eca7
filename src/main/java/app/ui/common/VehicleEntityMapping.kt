package app.ui.common

import app.model.entity.VehicleEntity
import com.valberex.core.app.data.remote.dto.VehicleDto

/** The server's vehicle as the stored row for [userId] (VehicleMappers.toVehicleEntity). */
fun VehicleDto.toVehicleEntity(userId: Long): VehicleEntity = VehicleMappers.toVehicleEntity(this, userId)
