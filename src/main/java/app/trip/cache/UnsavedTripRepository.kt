package app.trip.cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The trip that was recorded but not yet saved, with its location points, as loaded from the
 * database; null when there is none.
 */
class UnsavedTripRepository {
    private val state = MutableStateFlow<Pair<*, *>?>(null)
    val unsavedTrip: StateFlow<Pair<*, *>?> = state

    fun setUnsavedTrip(trip: Pair<*, *>?) {
        state.value = trip
    }
}
