package com.valberex.core.app.presentation

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.common.PermissionRepository
import app.di2.AppComponent
import app.location.TripRecordingStarter
import app.model.LocationPermission
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The services MainViewModel starts with plain intents: the vehicle link and the network status. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class ConnectionServicesTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun bluetoothConnectionServiceStaysInTheForegroundWhileATripIsRecorded() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val controller = Robolectric.buildService(BluetoothConnectionService::class.java, Intent(app, BluetoothConnectionService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(controller.get())
        assertEquals(0, service.lastForegroundNotificationId)

        val permissions = (app.component as AppComponent).appLifecycleProvider.get() as PermissionRepository
        permissions.permissions.value = mapOf(LocationPermission.INSTANCE to true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val workManager = WorkManager.getInstance(app)
        TripRecordingStarter(workManager, permissions, app).startRecording()
        idleUntil { service.lastForegroundNotificationId == 300 }
        assertEquals(300, service.lastForegroundNotificationId)
        assertNotNull(service.lastForegroundNotification)

        workManager.cancelUniqueWork("TRIP_RECORDING").result.get()
        idleUntil { service.isForegroundStopped }
        assertTrue(service.isForegroundStopped)
        controller.destroy()
    }

    @Test
    fun networkStatusServiceStoresWhetherTheDeviceIsOffline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        val controller = Robolectric.buildService(NetworkStatusService::class.java, Intent(app, NetworkStatusService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val status = controller.get().connectivityObserver
        assertTrue(status.isOffline.value)

        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(status.isOffline.value)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status.isOffline.value)
        controller.destroy()
    }
}
