package tripdb

import trips.SdkTripSource

/**
 * The trip details ViewModelProviders builds: the trip store with the trips the vehicle SDK gives.
 * Neither app.dashboard.TripDetailsRepository (the DAO with settings and metrics) nor
 * app.location.TripDetailsRepository (the DAO with the location points) takes these two.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class TripDetailsRepository(
    @JvmField val tripStore: TripStore,
    @JvmField val sdkTripSource: SdkTripSource,
)
