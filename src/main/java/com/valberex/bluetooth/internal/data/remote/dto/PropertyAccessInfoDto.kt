package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Names match JSON keys verbatim; only registry_id is required, decoding fails without it.
 */
@Serializable
data class PropertyAccessInfoDto(
    val registry_id: String,
    val calculation: String? = null,
    val value_signed: Boolean? = null,
    val value_multiplier: Double? = null,
    val value_offset: Int? = null,
    val start_byte: Int? = null,
    val end_byte: Int? = null,
    val step: Double? = null,
    val default_value: Double? = null
)
