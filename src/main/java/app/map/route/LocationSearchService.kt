/*
 * Searches locations for a text query near the last known location and wraps the outcome in a
 * session result type.
 */
package app.map.route

import app.api.UserApi
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SuccessResult
import app.session.UnknownResult
import com.valberex.core.map.data.SummaryLocationSearchResponseDto
import kotlin.coroutines.cancellation.CancellationException

class LocationSearchService(
    private val locationRepository: LocationRepository,
    private val valberexService: UserApi,
) {

    suspend operator fun invoke(query: String) = run {
        // Without a known location, no request is made and the result is
        // ErrorResult(NoUserResult).
        val location = locationRepository.location.value
            ?: return@run ErrorResult(NoUserResult)

        try {
            val response: SummaryLocationSearchResponseDto =
                valberexService.searchLocations(
                    query,
                    location.latitude,
                    location.longitude,
                )
            SuccessResult(response.data)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logException(exception)
            ErrorResult(UnknownResult(exception))
        }
    }

}
