/*
 * Starts the Bluetooth connection service under Robolectric with the shadow adapter switched off.
 * It then switches the adapter on and off, sending a state-change broadcast for each, and checks
 * that the coordinator's state flow replays the matching value. The main looper is idled after
 * each step so the start command and each broadcast are handled before anything is read.
 */
package com.valberex.core.app.presentation

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.vehicle.VehiclePairingStore
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vehicle link service, started as the app starts it (a plain intent); Robolectric's adapter plays the phone's Bluetooth. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class BluetoothConnectionServiceTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun bluetoothConnectionServiceReportsTheAdapterState() {
        val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter)
        // The adapter starts off, so the later true in the replay cache can only come from the
        // STATE_ON broadcast.
        adapter.setEnabled(false)
        // startCommand(0, 1) passes flags 0 and start id 1, the same call a plain startService
        // intent leads to.
        val controller = Robolectric.buildService(BluetoothConnectionService::class.java, Intent(app, BluetoothConnectionService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = controller.get()
        // Checks which implementation the service's Bluetooth monitor was given.
        assertTrue(service.bluetoothStateMonitor is VehiclePairingStore)
        val state = service.connectionCoordinator.stateFlow

        adapter.setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        // The cache holds exactly one element, so only the latest adapter state is replayed and
        // not the history.
        assertEquals(listOf(true), state.replayCache)

        adapter.setEnabled(false)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // After STATE_OFF the single replayed value is replaced by false.
        assertEquals(listOf(false), state.replayCache)
        controller.destroy()
    }
}
