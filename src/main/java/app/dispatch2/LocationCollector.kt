/*
 * Fetches the device's last known location once through the fused client and sends it to a shared
 * producer channel, never sooner than 500 ms after start. Two single-value flows are combined, and
 * first() takes the first combined value. That value exists only after both flows have emitted, so
 * the delay and the lookup run together and the slower one decides when the send happens.
 */
package app.dispatch2

import android.location.Location
import clients.LocationClientHolder
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationCollector(
    private val channel: ProducerScope<Location?>,
    private val client: LocationClientHolder,
) {
    // Waits at least 500 ms, then sends the last known location once.
    suspend fun run() {
        // Throws ClassCastException if the holder's value is not a FusedLocationProviderClient.
        val fusedLocationProviderClient = client.value as FusedLocationProviderClient
        val location = combine(
            flow {
                delay(500L)
                emit(Unit)
            },
            flow {
                // Bridges the Task callbacks into a suspension; failure and cancellation resume
                // with null instead of throwing, so this flow still emits.
                val lastLocation = suspendCoroutine<Location?> { continuation ->
                    val maxAge = LocationConfig.MAX_AGE_MILLIS
                    M_2.a("maxUpdateAgeMillis must be greater than 0", maxAge > 0L)
                    val request = s9.m_2(maxAge, 0, false, null)
                    fusedLocationProviderClient.getLastLocation(request)
                        .addOnSuccessListener { continuation.resume(it) }
                        .addOnFailureListener { continuation.resume(null) }
                        .addOnCanceledListener { continuation.resume(null) }
                }
                emit(lastLocation)
            },
        ) { _, location -> location }.first()
        // send suspends while the channel's buffer is full.
        channel.send(location)
    }
}
