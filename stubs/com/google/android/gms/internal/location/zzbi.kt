// Stands in for Play services' fused location provider client (FusedLocationProviderClient's
// implementation, zzbi, which the location service builds): the real one talks to Google Play
// services, which a machine without them lacks, so it hands on to the platform's LocationManager.
// A request's priority picks the platform provider (high accuracy: GPS, passive: passive, else
// network); only what the app calls (live updates with a callback on a looper, their removal, the
// last location) is carried over.
package com.google.android.gms.internal.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

@SuppressLint("MissingPermission")
class zzbi(context: Context) : FusedLocationProviderClient {
    constructor(activity: Activity) : this(activity as Context)

    private val manager = context.getSystemService(LocationManager::class.java)!!
    private val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()

    /**
     * Unlike the fused client, the Task returned is already complete, and each platform fix
     * arrives as a LocationResult holding one location.
     */
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners.put(callback, listener)?.let(manager::removeUpdates)
        // One platform provider serves the request, so balanced and low-power priorities both fall
        // to the network provider.
        val provider = when (request.priority) {
            Priority.PRIORITY_HIGH_ACCURACY -> LocationManager.GPS_PROVIDER
            Priority.PRIORITY_PASSIVE -> LocationManager.PASSIVE_PROVIDER
            else -> LocationManager.NETWORK_PROVIDER
        }
        // The platform's minimum time is minUpdateIntervalMillis, whereas the fused client aims at
        // intervalMillis; maxUpdates and durationMillis are ignored.
        manager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, request.minUpdateDistanceMeters, listener, looper ?: Looper.myLooper())
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(manager::removeUpdates)
        return Tasks.forResult(null)
    }

    /** The newest of the platform providers' last locations, if no older than the request allows. */
    override fun getLastLocation(request: LastLocationRequest): Task<Location> {
        val now = SystemClock.elapsedRealtimeNanos()
        val last = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
            .filter { (now - it.elapsedRealtimeNanos) / 1_000_000 <= request.maxUpdateAgeMillis }
            .maxByOrNull { it.elapsedRealtimeNanos }
        return Tasks.forResult(last)
    }

    override fun getLastLocation(): Task<Location> = getLastLocation(LastLocationRequest.Builder().build())

    /**
     * The calls below throw here, where the fused client serves them through Play services.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("needs Google Play services")

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = unsupported()
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = unsupported()
    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> = unsupported()
    override fun getLocationAvailability(): Task<LocationAvailability> = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: com.google.android.gms.location.LocationListener): Task<Void> = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, listener: com.google.android.gms.location.LocationListener, looper: Looper?): Task<Void> = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, intent: PendingIntent): Task<Void> = unsupported()
    override fun removeLocationUpdates(listener: com.google.android.gms.location.LocationListener): Task<Void> = unsupported()
    override fun removeLocationUpdates(intent: PendingIntent): Task<Void> = unsupported()
    override fun flushLocations(): Task<Void> = unsupported()
    override fun setMockMode(mockMode: Boolean): Task<Void> = unsupported()
    override fun setMockLocation(location: Location): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?): Task<Void> = unsupported()
    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> = unsupported()
}
