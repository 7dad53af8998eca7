package trip.model

import app.location.LocationPoint
import com.valberex.core.trip.data.TripLocationPointDto

/** A trip with its measures in the user's units. */
typealias TripSummary = app.location.TripDetails

/** The point, or null when it lacks a coordinate or its altitude. */
fun TripLocationPointDto.toTripPoint(): LocationPoint? {
    return LocationPoint(lat ?: return null, lon ?: return null, altitudeMeters ?: return null)
}
