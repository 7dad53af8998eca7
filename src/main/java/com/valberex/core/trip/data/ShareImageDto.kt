package com.valberex.core.trip.data

import kotlinx.serialization.Serializable

/**
 * value has no default, so a payload without it fails to decode.
 */
@Serializable
internal data class ShareImageDto(
    val value: String
)
