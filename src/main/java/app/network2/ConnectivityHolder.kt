package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The holder of the connectivity manager that the offline status flow registers its callback with
 * (NetworkStatusService's networkMonitor). Whether the device is offline: the current state first, then each change of an internet-capable network.
 */
class ConnectivityHolder(val connectivityManager: ConnectivityManager) {

    /** The offline status under the name NetworkStatusObserver calls it by. */
    fun observeIsOffline(): Flow<Boolean> = createNetworkStatusFlow()

    fun createNetworkStatusFlow(): Flow<Boolean> = callbackFlow {
        trySend(connectivityManager.activeNetwork == null)
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks.add(network)
                trySend(false)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                trySend(networks.isEmpty())
            }
        }
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback,
        )
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
