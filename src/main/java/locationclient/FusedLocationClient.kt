package locationclient

import android.location.Location
import app.dispatch2.LocationUpdates
import clients.LocationClientHolder
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The location service's fixes from the fused location provider (LocationService calls it once
 * location is on and permitted): app.dispatch2.LocationUpdates runs while the flow is collected
 * (the last known location, then the live updates).
 */
class FusedLocationClient(private val client: FusedLocationProviderClient) {

    operator fun invoke(): Flow<Location> = channelFlow<Location?> {
        LocationUpdates(LocationClientHolder(client)).run(this)
    }.filterNotNull()
}
