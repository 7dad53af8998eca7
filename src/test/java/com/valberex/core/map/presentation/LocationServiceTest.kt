/*
 * Checks that the location service runs in the foreground with notification id 300 while a trip
 * recording exists, and leaves the foreground once the recording's unique work is cancelled. The
 * setup order matters: a test WorkManager, a granted location permission and location switched on
 * are all in place before startRecording. The service is started only after that. idleUntil polls
 * because the service reacts to state that changes outside the main looper.
 */
package com.valberex.core.map.presentation

import android.content.Intent
import android.location.LocationManager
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class LocationServiceTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    /**
     * Runs up to 200 rounds of idle-then-check with 10 ms sleeps, about 2 s, and returns as soon
     * as done holds. On timeout it returns quietly, so the assertion after each call is what
     * fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun tracksInTheForegroundWhileATripIsRecorded() {
        // Installs the test WorkManager with the app's own configuration, so getInstance below
        // returns that instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val permissions = (app.component as AppComponent).appLifecycleProvider.get() as PermissionRepository
        // The lifecycle provider's object is the permission repository; writing its map is how the
        // test grants location.
        permissions.permissions.value = mapOf(LocationPermission.INSTANCE to true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val workManager = WorkManager.getInstance(app)
        // With the permission and location given, this enqueues the "TRIP_RECORDING" unique work
        // that the service watches.
        TripRecordingStarter(workManager, permissions, app).startRecording()

        // Started as MainViewModel starts it.
        val controller = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java))
            .create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        // 300 is the notification id the service uses for its foreground notification.
        idleUntil { service.lastForegroundNotificationId == 300 }
        assertEquals(300, service.lastForegroundNotificationId)
        assertNotNull(service.lastForegroundNotification)

        // result.get() blocks until the cancellation is recorded, before the test waits on the
        // service.
        workManager.cancelUniqueWork("TRIP_RECORDING").result.get()
        // isForegroundStopped becomes true once the service leaves the foreground.
        idleUntil { service.isForegroundStopped }
        assertTrue(service.isForegroundStopped)
        controller.destroy()
    }
}
