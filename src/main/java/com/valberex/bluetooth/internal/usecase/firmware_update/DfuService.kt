/*
 * Runs firmware updates through Nordic's DFU service and sends notification taps to the activity
 * class stored in firmwareUpdateActivity. That class must be assigned before the service starts,
 * or the lateinit read throws. On creation the service sets up the DFU notification channel, and
 * it does nothing when asked to update the progress notification builder.
 */
package com.valberex.bluetooth.internal.usecase.firmware_update

import android.app.Activity

import androidx.core.app.NotificationCompat

import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator

internal class DfuService : DfuBaseService() {

    companion object {
        lateinit var firmwareUpdateActivity: Class<out Activity>
    }

    override fun getNotificationTarget(): Class<out Activity> = firmwareUpdateActivity

    override fun isDebug(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        DfuServiceInitiator.createDfuNotificationChannel(applicationContext)
    }

    override fun updateProgressNotification(builder: NotificationCompat.Builder, progress: Int) = Unit
}
