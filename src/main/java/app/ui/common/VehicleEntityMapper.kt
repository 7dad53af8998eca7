package app.ui.common

import app.model.entity.SolsaNoEntity
import app.model.entity.VehicleEntity
import com.valberex.core.app.data.remote.dto.VehicleDto

/** Turns a vehicle the server returns into the row the vehicle table keeps. */
object VehicleEntityMapper {
    /** The chip id is the serial; the vehicle is the user's own when its owner is [userId]. */
    fun toEntity(dto: VehicleDto, userId: Long): VehicleEntity = VehicleEntity(
        id = dto.id,
        serial = dto.chipId,
        name = dto.name,
        imageUrl = dto.imageUrl,
        solsaNo = SolsaNoEntity(dto.solsaNo.featureEnabled, dto.solsaNo.targetState, dto.solsaNo.currentState),
        isOwner = dto.ownerId == userId,
        subUsersCount = dto.users.count { it != dto.ownerId },
        color = dto.color,
        frameNumber = dto.frameNumber,
        brand = dto.brand,
        model = dto.model,
    )
}
