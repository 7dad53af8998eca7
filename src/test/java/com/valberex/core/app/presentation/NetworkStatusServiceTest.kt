/*
 * Starts the network status service while the shadow ConnectivityManager reports no active default
 * network, and checks that its observer starts offline. The test then calls onAvailable and onLost
 * on the registered network callbacks and checks that isOffline goes false, then true again. The
 * looper is idled after each step so the callbacks' effects are visible before isOffline is read.
 */
package com.valberex.core.app.presentation

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The network status service, started as MainViewModel starts it (a plain intent). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NetworkStatusServiceTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun networkStatusServiceStoresWhetherTheDeviceIsOffline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With no active default network at start, the first reading must be offline.
        connectivity.setDefaultNetworkActive(false)
        val controller = Robolectric.buildService(NetworkStatusService::class.java, Intent(app, NetworkStatusService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val status = controller.get().connectivityObserver
        assertTrue(status.isOffline.value)

        // The same Network instance goes to onAvailable and onLost, so the loss refers to the
        // network just reported available.
        val network = ShadowNetwork.newInstance(1)
        // Every registered callback receives the event, so whichever one the observer registered
        // gets it.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(status.isOffline.value)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status.isOffline.value)
        controller.destroy()
    }
}
