package app.map.location

import app.handlers.DispatchHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.LocationState

/**
 * The phase the map screen is in for one combined set of inputs (observeMapState's combine), decided
 * as CombineFlags decides it: the checks run in priority order, and while the vehicle's state is a
 * running one the permission and location checks are passed over.
 */
internal fun toPhase(
    permissionGranted: Boolean,
    locationEnabled: Boolean,
    isOffline: Boolean,
    error: Boolean,
    vehicleLocation: LocationState,
): Phase {
    val running = app.ui8.SerializationSupport.isRunningState(vehicleLocation)
    return when {
        !permissionGranted && !running -> Phase.LOADING
        !locationEnabled && !running -> Phase.READY
        isOffline -> Phase.DONE
        !error -> Phase.IDLE
        else -> Phase.ERROR
    }
}

/**
 * The app-wide error state the map screen shows: globalErrors holds whether an error is showing,
 * false at the start so the map's combine is not held back. A reading: no file shows more (no file
 * raises a global error), so it is one shared holder.
 */
object GlobalErrorHandler {
    private val errors = MutableStateFlow(false)
    val globalErrors: StateFlow<Boolean> = errors

    /** Marks whether an error is showing. */
    fun report(showing: Boolean) {
        errors.value = showing
    }
}

/** The error handler the map view model's event source reaches: the app-wide one. A reading: no file shows more. */
internal val DispatchHandler.errorHandler: GlobalErrorHandler
    get() = GlobalErrorHandler
