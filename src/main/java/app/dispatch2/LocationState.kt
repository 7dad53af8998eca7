package app.dispatch2

import app.model.LatLng

/**
 * The phone's own location: available with a fix, or why not. Only AvailableLocation carries a point.
 * The vehicle map (app.vehiclemap.MapViewModel) names the other states by what it tells the user:
 * Connecting while no fix has come (ShowConnecting), Idle while the location service is off
 * (Disconnected; also the state before the first emission), Failed when the permission is denied
 * (ShowFailed). LocationStateCombiner names the same states by their cause (see ConnectionStatus.kt).
 */
sealed interface LocationState {
    val state: LatLng?
        get() = null
}

/** The service is on and allowed, but no fix has come yet. */
data object Connecting : LocationState

/** The location service is switched off. */
data object Idle : LocationState

/** The app may not read the location. */
data object Failed : LocationState
