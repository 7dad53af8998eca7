package com.valberex.core.pair.data

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
data class IsModulePairableResponseDto(val canPair: Boolean, val matchingNamespace: Boolean)
