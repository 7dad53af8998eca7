package navigation

import app.model.LatLng

/** Where the vehicle is, as the map sees it; only the states that know a location carry one. */
sealed interface LocationState {
    val location: LatLng?
        get() = null
}

/** Nothing known of the vehicle's location yet. */
data object EmptyState : LocationState

/** The vehicle's location is being fetched. */
data object LoadingState : LocationState
