package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Field names are the serialized keys as written; fields with defaults may be absent from input.
 */
@Serializable
data class PropertyInfoDto(
    val identifier: String,
    val unit_identifier: String,
    val variant: String? = null,
    val raw_bytes: Boolean = false,
    val min_value: Double? = null,
    val max_value: Double? = null,
    val states: List<PropertyStateDto>? = null,
    val read_info: PropertyAccessInfoDto? = null,
    val write_info: PropertyAccessInfoDto? = null,
)
