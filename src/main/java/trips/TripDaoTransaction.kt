package trips

/** The trip table's delete (TripDeleteCallable: kind 0 deletes every stored trip) under the name UserSessionSyncer's sign-out reset gives it. */
typealias TripDaoTransaction = app.trip.cache.TripDeleteCallable
