package trips

import app.trip.cache.TripDetailsEntity
import app.trip.cache.UiHelpers
import com.valberex.core.trip.data.TripDetailsDto
import com.valberex.core.trip.data.TripLocationPointDto

/** Maps a saved trip and its points to the upload body. */
internal object TripMappers {
    @JvmStatic
    fun toDetails(trip: TripDetailsEntity, points: List<TripLocationPointDto>): TripDetailsDto =
        UiHelpers.toTripDetailsDto(trip, ArrayList(points))
}
