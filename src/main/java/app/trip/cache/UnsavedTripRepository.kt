package app.trip.cache

import kotlinx.coroutines.flow.StateFlow

/**
 * The trip that was recorded but not yet saved, with its location points, as loaded from the
 * database; null when there is none. One thing with TripAdapter (the name ServiceProvider id 33
 * and UserSessionSyncer give it, which extends this): the value is kept in the in-memory
 * repositories' state (F2.h_2), which a session reset puts back to null.
 */
open class UnsavedTripRepository(marker: K4.A_2? = null) : F2.h_2(marker) {
    @Suppress("UNCHECKED_CAST")
    val unsavedTrip: StateFlow<Pair<*, *>?>
        get() = state as StateFlow<Pair<*, *>?>

    fun setUnsavedTrip(trip: Pair<*, *>?) {
        state.value = trip
    }
}
