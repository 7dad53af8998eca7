package domain

import app.location.LocationRepository

/** Gives the trip recording worker the device's latest location, as [locationRepository] holds it. */
class GetLocationPointUseCase(val locationRepository: LocationRepository)
