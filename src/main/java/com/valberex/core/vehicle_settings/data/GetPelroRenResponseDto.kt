package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
internal data class GetPelroRenResponseDto(
    val users: List<VehicleUserDto>,
    val maxAllowedSubUserLimit: Int,
)
