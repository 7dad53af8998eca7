/*
 * Streams location updates into a producer channel while a one-shot last-known lookup runs
 * alongside. The first live update cancels that lookup, so the cached location is sent only if it
 * arrives first. awaitClose keeps the registration alive until the flow is cancelled, and then
 * runs a DispatchingCallback built from the client and the callback.
 */
package app.dispatch2

import android.location.Location
import android.os.Looper
import clients.LocationClientHolder
import com.google.android.gms.location.FusedLocationProviderClient
import app.callbacks.DispatchingCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class LocationUpdates(private val client: LocationClientHolder) {
    suspend fun run(scope: ProducerScope<Location?>) {
        // Launched in the producer scope so the lookup runs alongside the collect below instead of
        // before it.
        val job = scope.launch {
            LocationCollector(scope, client).run()
        }
        val fusedLocationProviderClient = client.value as FusedLocationProviderClient
        callbackFlow {
            val locationCallbackImpl = LocationCallbackImpl(this)
            val builder = s9.p_2(100, 2000L)
            builder.d(1000L)
            builder.c(LocationConfig.MAX_AGE_MILLIS)
            builder.g = 10.0f
            val request = builder.a()
            // Location callbacks are delivered on the main thread.
            val mainLooper = Looper.getMainLooper()
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallbackImpl, mainLooper)
            awaitClose(DispatchingCallback(7, fusedLocationProviderClient, locationCallbackImpl)::invoke)
        }.collect { location ->
            job.cancel()
            // Suspends while the channel is full, which holds back further collection.
            scope.send(location)
        }
    }
}
