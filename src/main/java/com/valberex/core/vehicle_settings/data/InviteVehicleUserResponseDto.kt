package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key, so renaming it breaks decoding.
 */
@Serializable
internal data class InviteVehicleUserResponseDto(
    val code: String,
)
