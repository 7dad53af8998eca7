package app.tracking

/** The vehicle's users held in memory (UserSessionSyncer's pelroRenRepository), under the name ServiceProvider uses. */
typealias TrackingRepository = e8.LocationRepository
