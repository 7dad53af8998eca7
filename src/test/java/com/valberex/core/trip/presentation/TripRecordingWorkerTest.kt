/*
 * Drives TripRecordingStarter against a test WorkManager built with the app's configuration. It
 * checks that a started recording reaches RUNNING, that a second start replaces it with new work,
 * and that a refused start reports the missing permission before disabled location. Each test gets
 * a fresh WorkManager and starter from init, all work shares the unique name "TRIP_RECORDING", and
 * cancel stops that work after every test. startedRecording polls because WorkManager runs the
 * worker asynchronously.
 */
package com.valberex.core.trip.presentation

import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.common.PermissionRepository
import app.di2.AppComponent
import app.location.StartResult
import app.location.TripRecordingStarter
import app.model.LocationPermission
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Trip recording as the dashboard starts it: WorkManager builds the worker through App's factory. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripRecordingWorkerTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * The app-lifecycle provider's object serves as the permission repository; tests write its
     * permissions map to grant or refuse location.
     */
    private val permissions = (app.component as AppComponent).appLifecycleProvider.get() as PermissionRepository
    private lateinit var workManager: WorkManager
    private lateinit var starter: TripRecordingStarter

    @Before
    fun init() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        workManager = WorkManager.getInstance(app)
        starter = TripRecordingStarter(workManager, permissions, app)
    }

    @After
    fun cancel() {
        // Waits on the cancel result so the recording is stopped before the next test builds its
        // WorkManager.
        workManager.cancelUniqueWork("TRIP_RECORDING").result.get()
    }

    /**
     * Every work entry under the unique name, including cancelled ones left by a replaced
     * recording.
     */
    private fun recordings() = workManager.getWorkInfosForUniqueWork("TRIP_RECORDING").get()

    /** The recording once WorkManager has picked it up (a replaced one is started after the old one stops), or still enqueued after 5 s. */
    private fun startedRecording(): WorkInfo {
        // Up to 50 tries, 100 ms apart. Each try takes the only entry that is not cancelled and
        // returns it once it has left ENQUEUED. singleOrNull gives null for zero or several such
        // entries, so the loop keeps waiting. For example, after a replace the list can hold the
        // cancelled first entry and an enqueued second one; the second is returned only once it
        // runs.
        repeat(50) {
            recordings().singleOrNull { it.state != WorkInfo.State.CANCELLED }?.takeIf { it.state != WorkInfo.State.ENQUEUED }?.let { return it }
            Thread.sleep(100)
        }
        // After about 5 s this returns whatever single entry exists. single() throws unless
        // exactly one entry is recorded under the name.
        return recordings().single()
    }

    @Test
    fun startedRecordingRunsTheWorkerThatTheAppsFactoryBuilds() {
        permissions.permissions.value = mapOf(LocationPermission.INSTANCE to true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Permission granted and location on, so the start succeeds.
        assertEquals(StartResult.Started, starter.startRecording())
        // WorkManager's reflective fallback can't build this worker: running means App's factory did.
        assertEquals(WorkInfo.State.RUNNING, startedRecording().state)

        // A second start replaces the first recording.
        val first = recordings().single().id
        assertEquals(StartResult.Started, starter.startRecording())
        val second = startedRecording()
        // A different id shows that the second start enqueued new work rather than keeping the
        // first.
        assertNotEquals(first, second.id)
        assertEquals(WorkInfo.State.RUNNING, second.state)
    }

    @Test
    fun recordingNeedsTheLocationPermissionThenLocationSwitchedOn() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // Location is off and the permission not granted; the permission result is reported, so
        // the permission is checked first.
        assertEquals(StartResult.PermissionMissing, starter.startRecording())
        permissions.permissions.value = mapOf(LocationPermission.INSTANCE to false)
        // An explicit false counts as missing, just like an absent entry.
        assertEquals(StartResult.PermissionMissing, starter.startRecording())
        permissions.permissions.value = mapOf(LocationPermission.INSTANCE to true)
        // Only once the permission is granted is the disabled location reported.
        assertEquals(StartResult.LocationDisabled, starter.startRecording())
        // None of the refused starts enqueued any work.
        assertTrue(recordings().isEmpty())
    }
}
