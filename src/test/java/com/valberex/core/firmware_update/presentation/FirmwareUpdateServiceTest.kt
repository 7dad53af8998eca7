/*
 * Starts the firmware update service as a plain intent and checks that it went to the foreground
 * with notification id 100. It then polls until the service stops itself and checks that the
 * update result repository holds a Failure. The polling sleeps between looper idles so that work
 * running off the main looper has time to finish and post back.
 */
package com.valberex.core.firmware_update.presentation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.Failure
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
class FirmwareUpdateServiceTest {
    @Test
    fun runsTheUpdateInTheForegroundUntilItHasAResult() {
        val app: App = ApplicationProvider.getApplicationContext()
        // Started as the firmware update screen starts it.
        val controller = Robolectric.buildService(FirmwareUpdateService::class.java, Intent(app, FirmwareUpdateService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(controller.get())
        // 100 is the notification id the service passed when it entered the foreground.
        assertEquals(100, service.lastForegroundNotificationId)
        assertNotNull(service.lastForegroundNotification)

        // The update runs (no update is available here), its result is kept and the service stops.
        val results = (app.component as AppComponent).firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository
        // At most 50 rounds of 100 ms, about 5 s. Once the service has stopped itself, the
        // remaining rounds neither sleep nor idle.
        repeat(50) { if (!service.isStoppedBySelf) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(results.result.value is Failure)
        // Checked after the loop, so a service that never stops fails here instead of hanging the
        // test.
        assertTrue(service.isStoppedBySelf)
    }
}
