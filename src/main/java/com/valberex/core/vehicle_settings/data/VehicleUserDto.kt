package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a payload missing id or name fails to decode.
 */
@Serializable
data class VehicleUserDto(
    val id: Long,
    val name: String,
)
