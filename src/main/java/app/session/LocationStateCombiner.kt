/*
 * Combines support and enablement flags into one availability boolean, and a possibly null
 * location plus the same flags into a LocationState.
 */
package app.session

import android.location.Location
import app.dispatch2.AvailableLocation
import app.dispatch2.LocationDisabled
import app.dispatch2.LocationState
import app.dispatch2.LocationUnknown
import app.dispatch2.PermissionDenied
import app.support.SupportState
import app.support.SupportStates

class LocationStateCombiner {

    fun combine(
        supportState: SupportState,
        isAccessEnabled: Boolean,
        isEnabled: Boolean
    ): Boolean {
        return when (supportState) {
            SupportStates.Unsupported -> false
            SupportStates.Supported -> true
            // Partial support counts as available when either flag is true.
            SupportStates.Partial -> isAccessEnabled || isEnabled
        }
    }

    fun combine(
        location: Location?,
        isAccessEnabled: Boolean,
        isEnabled: Boolean
    ): LocationState =
        when {
            // Checks run in this order, so with both flags false the result is LocationDisabled,
            // not PermissionDenied.
            !isEnabled -> LocationDisabled
            !isAccessEnabled -> PermissionDenied
            location == null -> LocationUnknown
            else -> AvailableLocation(location)
        }
}
