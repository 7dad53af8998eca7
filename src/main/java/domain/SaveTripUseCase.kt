package domain

import app.location.TripDetailsRepository
import tripdata.TripRecord

/** Saves a recorded trip (the recording worker's samples so far) through the trip details repository. */
class SaveTripUseCase(private val tripDetailsRepository: TripDetailsRepository) {
    suspend operator fun invoke(trip: TripRecord) {
        tripDetailsRepository.saveTrip(trip)
    }
}
