package locationclient

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.dispatch2.LocationCallbackImpl
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The location service's live fixes from the fused location provider (LocationService calls it
 * once location is on and permitted): updates are requested when the flow is collected, delivered
 * on the main looper, and removed when collection stops. The request is the one
 * app.dispatch2.LocationUpdates makes (high accuracy, every 2 s, at most every 1 s, 10 m apart).
 */
class FusedLocationClient(private val client: FusedLocationProviderClient) {

    @SuppressLint("MissingPermission")
    operator fun invoke(): Flow<Location> = callbackFlow<Location?> {
        val callback = LocationCallbackImpl(this)
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MILLIS)
            .setMinUpdateIntervalMillis(MIN_INTERVAL_MILLIS)
            .setMinUpdateDistanceMeters(MIN_DISTANCE_METERS)
            .build()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        awaitClose { client.removeLocationUpdates(callback) }
    }.filterNotNull()

    private companion object {
        const val INTERVAL_MILLIS = 2000L
        const val MIN_INTERVAL_MILLIS = 1000L
        const val MIN_DISTANCE_METERS = 10.0f
    }
}
