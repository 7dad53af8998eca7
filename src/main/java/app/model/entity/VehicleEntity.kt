package app.model.entity

/**
 * Only id, serial, solsaNo, isOwner and subUsersCount are required; the other fields may be null.
 */
data class VehicleEntity(
    val id: Long,
    val serial: String,
    val name: String?,
    val imageUrl: String?,
    val solsaNo: SolsaNoEntity,
    val isOwner: Boolean,
    val subUsersCount: Int,
    val color: String?,
    val frameNumber: String?,
    val brand: String?,
    val model: String?,
)
