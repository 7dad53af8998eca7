package app.dashboard

import app.trip.cache.TripDao
import app.ui.host.MultiTypeHolder
import app.core2.MultiAdapter

/**
 * Holds the trip details DAO together with related dependencies.
 */
class TripDetailsRepository(
    val tripDetailsDao: TripDao,
    val settings: MultiAdapter,
    val metrics: MultiTypeHolder,
)
