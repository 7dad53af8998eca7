package com.valberex.core.firmware_update.presentation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.IdleState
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class FirmwareUpdateServiceTest {
    @Test
    fun runsInTheForegroundUntilTheUpdateHasAResult() {
        val app: App = ApplicationProvider.getApplicationContext()
        // Started as the firmware update screen starts it.
        val controller = Robolectric.buildService(FirmwareUpdateService::class.java, Intent(app, FirmwareUpdateService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(controller.get())
        assertEquals(100, service.lastForegroundNotificationId)
        assertNotNull(service.lastForegroundNotification)
        assertFalse(service.isStoppedBySelf)

        val results = (app.component as AppComponent).firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository
        results.result.value = IdleState.INSTANCE
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.isStoppedBySelf)
    }
}
