package app.trip

import app.api.UserApi
import app.tasks.DispatchHolder
import app.trip.cache.TripDao
import app.trip.cache.getLastSavedTrip

/**
 * Finishes the trip after it is saved (TripViewModel's tripFinisher: the trip DAO and user API
 * pair, ViewModelGraph.createDependencyPair): the trip just saved goes to the backend with its
 * points through the first commit's upload (app.collections.TaggedHolder tag 12,
 * uploadTripDetails, over the database's user and point DAOs and the user API), from where the
 * trip list loads it. A reading: no file shows the finishing step; its outcome is not read, as
 * TripViewModel reads none.
 */
suspend fun DispatchHolder.invokeSuspend() {
    val trips = first as TripDao
    val trip = trips.getLastSavedTrip() ?: return
    val database = trips.database
    app.collections.TaggedHolder(database.userDao(), second as UserApi, database.tripLocationDao()).uploadTripDetails(trip)
}
