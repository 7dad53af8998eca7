package usecase

import app.location.LocationRepository
import holder.DaoRef
import location.LocationTracker

/**
 * The device location with the tracker and the trip repository it records into.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class LocationUseCase(
    @JvmField val locationRepository: LocationRepository,
    @JvmField val locationTracker: LocationTracker,
    @JvmField val tripRepository: DaoRef,
)
