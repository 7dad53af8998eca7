/*
 * Turns fused-location callback results into values on a coroutine channel, forwarding only the
 * newest location from each batch.
 */
package app.dispatch2

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

class LocationCallbackImpl(val channel: ProducerScope<Location?>) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val list = locationResult.locations
        // An empty batch sends null instead of being skipped, so receivers still see an update.
        val lastLocation = if (list.size == 0) null else list[list.size - 1]
        // trySend never suspends; if the channel is full or closed, this location is dropped.
        channel.trySend(lastLocation)
    }
}
