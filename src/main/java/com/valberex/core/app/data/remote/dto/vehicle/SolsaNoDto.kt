package com.valberex.core.app.data.remote.dto.vehicle

import kotlinx.serialization.Serializable

/**
 * Both state fields accept null; featureEnabled has no default, so decoding requires it.
 */
@Serializable
data class SolsaNoDto(
    val featureEnabled: Boolean,
    val targetState: String?,
    val currentState: String?
)
