// Stands in for WorkManager's androidx.work.impl.utils.NetworkApi21 (network capabilities) under a
// shrunk name; hands on to it.
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.utils.getNetworkCapabilitiesCompat
import androidx.work.impl.utils.hasCapabilityCompat

object NetworkApi23 {
    @JvmStatic
    fun getNetworkCapabilities(manager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        manager.getNetworkCapabilitiesCompat(network)

    @JvmStatic
    fun hasCapability(capabilities: NetworkCapabilities, capability: Int): Boolean =
        capabilities.hasCapabilityCompat(capability)
}
