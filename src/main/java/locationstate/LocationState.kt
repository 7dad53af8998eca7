package locationstate

import android.location.Location

/** Whether the device's location can be used (CmSdkTaskHolder.currentLocation): a fix, or not. */
sealed interface LocationState

data class LocationAvailable(val location: Location) : LocationState

/** Location is off, access to it is not allowed, or no fix is known yet. */
data object LocationUnavailable : LocationState
