package slides

/** What [VehicleSlidesLoader.loadSlidesForVehicle] gave. */
sealed interface SlidesLoadResult

/** The server has no slides for the vehicle; the cache is left as it was. */
data object SlidesEmpty : SlidesLoadResult

/** The slides are in [SlidesRepository.cachedSlides]. */
data object SlidesLoaded : SlidesLoadResult

/** The request failed. */
data class ApiError(val error: app.session.ApiError) : SlidesLoadResult
