package app.map.route

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether location is switched on: read once at start, then kept current by a LocationReceiver of
 * kind 0 on provider changes.
 */
class LocationStateMonitor(app: Context) {
    val locationState = MutableStateFlow(false)

    init {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationState.value = locationManager.isLocationEnabled
        app.registerReceiver(
            LocationReceiver(0, this, locationManager),
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }
}
