// Stands in for the image loader's network callback (Coil's RealNetworkObserver callback) under a
// shrunk name, as the merged task holder's network observer form registers it (CmSdkTaskHolder
// type 28: the connectivity manager, the network state tracker and this callback).
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.tasks.CmSdkTaskHolder
import netstate.NetworkStateTracker

/**
 * Keeps the tracker's online flag in step with the networks that reach the internet. Once the
 * image loader the tracker serves is gone, the observer unregisters itself.
 */
class ConnectivityCallback(private val holder: CmSdkTaskHolder, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onConnectivityChange(network, true)

    override fun onLost(network: Network) = onConnectivityChange(network, false)

    private fun onConnectivityChange(network: Network, isOnline: Boolean) {
        val manager = holder.primary as ConnectivityManager
        // The changed network counts by the event; the others by their current capabilities.
        @Suppress("DEPRECATION")
        val online = manager.allNetworks.any { if (it == network) isOnline else manager.isInternetNetwork(it) }
        val tracker = holder.secondary as NetworkStateTracker
        if (tracker.imageLoaderRef.get() == null) {
            holder.shutdown()
        } else {
            tracker.online = online
        }
    }

    private fun ConnectivityManager.isInternetNetwork(network: Network): Boolean =
        getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
