package app.network2

import android.net.ConnectivityManager
import android.net.Network

/** Hands each change of the default network to [onOffline]: false when one arrives, true when it is lost. */
class ConnectivityCallback(private val onOffline: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onOffline(false)

    override fun onLost(network: Network) = onOffline(true)
}
