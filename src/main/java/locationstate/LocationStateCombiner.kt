package locationstate

import android.location.Location

/**
 * combine's transform for CmSdkTaskHolder's location form (its one use: arity 4, no continuation,
 * kind 1): the latest fix, whether location is on and whether the app may use it give the state,
 * as app.session.LocationStateCombiner.combine decides it (off, then no access, then no fix).
 */
class LocationStateCombiner(val arity: Int, val completion: Any?, val kind: Int) :
    suspend (Location?, Boolean, Boolean?) -> LocationState {
    override suspend fun invoke(location: Location?, isEnabled: Boolean, isAccessEnabled: Boolean?): LocationState =
        if (!isEnabled || isAccessEnabled != true || location == null) LocationUnavailable else LocationAvailable(location)
}
