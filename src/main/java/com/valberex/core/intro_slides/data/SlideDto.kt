package com.valberex.core.intro_slides.data

import kotlinx.serialization.Serializable

/**
 * Only imgUrl may be null, and both localized strings are required.
 */
@Serializable
data class SlideDto(val imgUrl: String?, val localizedHeader: String, val localizedText: String) {
}
