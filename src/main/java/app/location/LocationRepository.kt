package app.location

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's latest known location, as the location service last reported it; null until the
 * first fix.
 */
class LocationRepository(initial: Location?) {
    private val state = MutableStateFlow(initial)
    val location: StateFlow<Location?> = state

    fun update(location: Location) {
        state.value = location
    }

    /**
     * Hands the latest known fix out again, as a fresh copy so collectors see it anew (the route
     * select screen's refresh). A reading: no file shows more; live fixes come through update.
     */
    suspend fun refreshLocation() {
        val latest = state.value ?: return
        state.value = Location(latest)
    }
}
