package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The nullable versions have no defaults, so each one must be supplied, even if only as null.
 */
@Serializable
data class FirmwareUpdateRequestDto (
    val firmwareType : Int,
    val bleBootloaderVersion : Int?,
    val stmVersion : Int?,
    val nrfVersion : String?,
    val ext1Version : Int?,
    val ext2Version : Int?,
    val nrfBlVersion : Int?,
    val bleName : String
)
