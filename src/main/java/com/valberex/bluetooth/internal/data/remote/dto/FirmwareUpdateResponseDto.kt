package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so responses omitting any key still decode; callers must
 * null-check.
 */
@Serializable
data class FirmwareUpdateResponseDto(
    val updateOrder: List<String>? = null,
    val stmChecksum: String? = null,
    val ext1Checksum: String? = null,
    val ext2Checksum: String? = null,
    val stmUpdateUrl: String? = null,
    val bleUpdateUrl: String? = null,
    val nrfBlUpdateUrl: String? = null,
    val ext1UpdateUrl: String? = null,
    val ext2UpdateUrl: String? = null
)
