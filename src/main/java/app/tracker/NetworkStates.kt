/*
 * Builds a NetworkState from a ConnectivityManager: connected comes from the active network info,
 * validated from the active network's VALIDATED capability, metered from isActiveNetworkMetered,
 * and the last flag from the info's roaming state.
 */
package app.tracker

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger
import constraints.NetworkState
import network.NetworkApi21
import network.NetworkApi23

private val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

@Suppress("DEPRECATION")
val ConnectivityManager.activeNetworkState: NetworkState
    get() {
        val connectivityManager = this
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        // A SecurityException while querying the active network or its capabilities is logged and
        // gives validated = false, so the getter still returns a full state. Null capabilities
        // also give false.
        val validated = try {
            val network =
                NetworkApi21.getActiveNetwork(connectivityManager)
            val capabilities =
                NetworkApi23.getNetworkCapabilities(connectivityManager, network)
            capabilities != null && NetworkApi23.hasCapability(
                capabilities,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } catch (e: SecurityException) {
            Logger.get().error(TAG, "Unable to validate active network", e)
            false
        }
        // Without network info the state counts as roaming.
        return NetworkState(
            connected, validated, isActiveNetworkMetered,
            activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        )
    }
