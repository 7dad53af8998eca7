package com.valberex.core.intro_slides.data

import kotlinx.serialization.Serializable

/**
 * Slides arrive wrapped in a data field, and an empty list decodes fine.
 */
@Serializable
data class GetSlidesResponseDto(val data: List<SlideDto>) {
}
