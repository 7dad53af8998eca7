package com.valberex.core.app.data.remote.dto.vehicle

import kotlinx.serialization.Serializable

/**
 * targetState is non-null, so every request carries a state.
 */
@Serializable
data class SetSolsaNoValueRequestDto(
    val targetState: String
)
