package app.ui.compose3

import app.model.entity.VehicleEntity
import app.ui.common.VehicleMappers
import com.valberex.core.app.data.remote.dto.VehicleDto

/** The server's vehicle as the stored row of this user. */
fun VehicleDto.toVehicleEntity(userId: Long): VehicleEntity = VehicleMappers.toVehicleEntity(this, userId)
