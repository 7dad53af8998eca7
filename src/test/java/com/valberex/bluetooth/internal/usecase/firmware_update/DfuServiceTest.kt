/*
 * Starts the vehicle's DFU service through Nordic's DfuServiceInitiator, takes the start intent
 * Robolectric recorded, and creates the service from it. Creating the service must register the
 * DFU notification channel, which did not exist beforehand.
 */
package com.valberex.bluetooth.internal.usecase.firmware_update

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DfuServiceTest {
    @Test
    fun startedByTheInitiatorItMakesTheDfuNotificationChannel() {
        val app: App = ApplicationProvider.getApplicationContext()
        // The service class is loaded by name and cast unchecked so the initiator and Robolectric
        // can take it as a DfuBaseService class.
        @Suppress("UNCHECKED_CAST")
        val dfu = Class.forName("com.valberex.bluetooth.internal.usecase.firmware_update.DfuService") as Class<DfuBaseService>
        // As the firmware update coordinator starts it.
        DfuServiceInitiator("AA:BB:CC:DD:EE:FF").setZip(android.net.Uri.parse("file:///firmware.zip")).start(app, dfu)
        // The recorded intent carries the address and zip the initiator set. The same intent is
        // used to build the service below.
        val intent = shadowOf(app).nextStartedService
        assertEquals(dfu.name, intent.component!!.className)

        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // The channel is absent here, so only the service's creation can have made it.
        assertNull(notifications.getNotificationChannel(DfuBaseService.NOTIFICATION_CHANNEL_DFU))
        // `create()` runs only onCreate, not onStartCommand, so no update is started.
        Robolectric.buildService(dfu, intent).create()
        assertNotNull(notifications.getNotificationChannel(DfuBaseService.NOTIFICATION_CHANNEL_DFU))
    }
}
