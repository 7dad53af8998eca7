package trips

/** The trip row's write (TripWriteCallable: kind 0 inserts, any other kind updates) under the name the unsaved-trip save gives it. */
typealias TripDetailsUpdateCall = app.trip.cache.TripWriteCallable

/** The unsaved-trip save's point step (TripPointDeleteCallable: deletes point pointIndex of trip tripId) under the name it gives it. */
typealias LocationPointsUpdateCall = app.trip.cache.TripPointDeleteCallable
