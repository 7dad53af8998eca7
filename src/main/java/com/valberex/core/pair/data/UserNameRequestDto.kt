package com.valberex.core.pair.data

import kotlinx.serialization.Serializable

/**
 * Encodes as an object with one required name field, not a bare string.
 */
@Serializable
data class UserNameRequestDto(val name: String)
