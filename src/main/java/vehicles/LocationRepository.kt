package vehicles

/** The vehicle's users held in memory (e8.LocationRepository), under the name UserSessionSyncer uses. */
typealias LocationRepository = e8.LocationRepository
