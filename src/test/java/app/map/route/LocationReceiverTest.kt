/*
 * Checks that the location state exposed by the app's location state monitor follows the system
 * location switch. It turns location off on the Robolectric LocationManager shadow and builds the
 * monitor through the app component, which registers its receiver. It then turns location on and
 * off. Each time it broadcasts a providers-changed intent and drains the main looper before it
 * reads the state.
 */
package app.map.route

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class LocationReceiverTest {
    @Test
    fun theLocationStateFollowsProviderChanges() {
        // Under Robolectric the application context is the app itself, so the cast gives access to
        // its component.
        val app: App = ApplicationProvider.getApplicationContext()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Location is switched off before the monitor exists, which fixes the starting state that
        // the first assertion expects.
        locationManager.setLocationEnabled(false)
        // The app's location state monitor registers the receiver when the component builds it.
        val monitor = (app.component as AppComponent).locationStateMonitorProvider.get() as LocationStateMonitor
        assertFalse(monitor.locationState.value)

        locationManager.setLocationEnabled(true)
        // Changing the shadow's flag sends nothing by itself; this broadcast is what reaches the
        // registered receiver.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Robolectric keeps the main looper paused, so idling it delivers the broadcast before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(monitor.locationState.value)

        locationManager.setLocationEnabled(false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(monitor.locationState.value)
    }
}
