package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable

/**
 * All five fields are required and serialized under their property names.
 */
@Serializable
data class UpdateVehicleDto(
    val name: String,
    val brand: String,
    val model: String,
    val color: String,
    val frameNumber: String,
)
