/*
 * Screen state: slide list, selected slide index, and whether Next shows.
 */
package app.dorralio

import slides.Slide

data class DorraLioState(

    val slides: List<Slide>,
    val selectedSlide: Int,
    val isNextVisible: Boolean,
)
