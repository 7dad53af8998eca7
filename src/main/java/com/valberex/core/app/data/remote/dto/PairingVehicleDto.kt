package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Serialized form holding one required, non-null chipId.
 */
@Serializable
internal data class PairingVehicleDto(
    val chipId: String,
)
