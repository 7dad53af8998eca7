package app.navigation2

import app.map.route.LocationMatcherObserver
import app.map.route.tripManeuvers
import com.mapbox.common.location.Location
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

/**
 * Waits for the first navigation session and registers, on that session only, an observer of its
 * map-matched (snapped to route) location, which it writes to the state's location, as
 * MapboxNavigationObserver does for the service; then keeps the trip's current manoeuvre (the trip
 * manoeuvre use case over the session's route progress) as the view model's announcement, which the
 * navigation panel shows (a reading: no file shows more).
 */
class MapboxNavigationHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        val session = outerViewModel.observeSnappedToRouteLocationUseCase.repository.navigationState
            .filterNotNull()
            .first()
        val observer = SnappedLocationObserver(outerViewModel)
        session.listenerRegistry.locationMatcherObservers.add(observer)
        try {
            outerViewModel.observeTripManeuverUseCase.tripManeuvers(session).collect { outerViewModel.announcement.value = it }
        } catch (e: CancellationException) {
            session.listenerRegistry.locationMatcherObservers.remove(observer)
            throw e
        }
    }
}

/** Writes each snapped location the session reports to the navigation state. */
class SnappedLocationObserver(private val outerViewModel: NavigationViewModel) : LocationMatcherObserver {
    fun onLocation(location: Location) {
        outerViewModel.mutableState.update { it.copy(location = location) }
    }
}
