package app.main

import com.valberex.core.intro_slides.domain.SlidesType

/** What the start's slides check (MainViewModel.slidesRepository) asks the main screen to do (NavigationEffect). */
sealed interface SlidesContextResult {
    /** An unsaved trip: the trip's complete screen. */
    data object Done : SlidesContextResult

    /** The consent banner in place. */
    data object Skipped : SlidesContextResult

    /** Nothing to do. */
    data object Pending : SlidesContextResult

    /** The subscription's pre-applied screen. */
    data object Preapplied : SlidesContextResult

    /** The intro slides sheet of [type]. */
    data class Intro(val type: SlidesType) : SlidesContextResult
}
