package com.valberex.core.app.data.local

import kotlinx.serialization.Serializable

/**
 * A missing solsaNo key decodes as disabled with both states null. chipId must always be present
 * and non-null.
 */
@Serializable
internal data class LegacyVehicleDto(
    val id: Long,
    val name: String?,
    val imageUrl: String?,
    val chipId: String,
    val solsaNo: SolsaNoDto = SolsaNoDto(false, null, null),
) {
    @Serializable
    data class SolsaNoDto(
        val featureEnabled: Boolean,
        val targetState: String?,
        val currentState: String?,
    )
}
