// Stands in for WorkManager's androidx.work.impl.utils.NetworkApi23 (the active network) under a
// shrunk name; hands on to it.
package network

import android.net.ConnectivityManager
import android.net.Network
import androidx.work.impl.utils.getActiveNetworkCompat

object NetworkApi21 {
    @JvmStatic
    fun getActiveNetwork(manager: ConnectivityManager): Network? = manager.getActiveNetworkCompat()
}
