/*
 * Hands out the repository's cached slides once: reads them, clears the cache and marks the slide
 * type's key as seen.
 */
package slides

import com.valberex.core.intro_slides.domain.SlidesType
import app.slides.store.PreferencesStore

class SlidesCacheDrainer(
    val slidesRepository: SlidesRepository,
    val slidesPreferences: PreferencesStore
) {
    suspend fun drainSlides(type: SlidesType) : List<Slide>?{
        val slides = slidesRepository.cachedSlides
        slidesRepository.cachedSlides = null
        slidesPreferences.markSlideSeen(type.key)
        return slides
    }
}
