package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable

/**
 * Property names become the request's JSON keys, so renaming one changes the payload.
 */
@Serializable
data class GarvoTiaRequestDto(
    val color: String,
    val frameNumber: String,
    val model: String,
    val brand: String
)
