/*
 * Requests the slides for a shared vehicle from the API and reports the outcome as SlidesEmpty,
 * SlidesLoaded or an ApiError wrapping the exception. Loaded slides are not returned; they go into
 * the repository's cachedSlides, the field SlidesCacheDrainer reads and clears.
 */
package slides

import app.api.UserApi
import com.valberex.core.intro_slides.domain.SlidesType
import app.session.UnknownResult
import java.util.concurrent.CancellationException
import wb.AppLogger

class VehicleSlidesLoader(
    val valberexService: UserApi,
    val slidesRepository: SlidesRepository
) {
    suspend fun loadSlidesForVehicle(vehicle: SlidesType.ShareVehicle): Any {
        return try {
            val response = valberexService.getSlides(vehicle.key)
            val slidesList = response.data

            if (slidesList.isEmpty()) {
                SlidesEmpty
            } else {
                // Keeps API order; each item maps to a Slide.
                val currentSlides = slidesList.map { Slide(it.imgUrl, it.localizedHeader, it.localizedText) }
                slidesRepository.cachedSlides = currentSlides
                SlidesLoaded
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller
            throw e
        } catch (e: Exception) {
            AppLogger.logError()
            ApiError(UnknownResult(e))
        }
    }
}
