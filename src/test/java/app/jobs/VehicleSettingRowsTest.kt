package app.jobs

import android.bluetooth.BluetoothManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * An owner whose module linked from the start (ModuleLink.startLinked) offers a writable assist
 * thrust opens the vehicle settings: the SDK's setting shows as its row (its label's resource name,
 * string_7f120292), and a tap opens its slider. Moved to 70 and saved (string_7f1200e6), the value is
 * written to the module at the byte it is read from; the module reports the change and the reopened slider
 * reads it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleSettingRowsTest {
    @Test
    fun theModulesSettingShowsOpensItsSliderAndASavedValueReachesTheModule() {
        val app = Launcher()
        try {
            app.signInOwner()
            // The linked module's config offers assist_thrustfactor_1 (40 % of 0-100, written in steps of 10).
            app.startLinked(registry = byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 40)) { sdkDb ->
                sdkDb.execSQL("INSERT INTO property (configId, identifier, unitIdentifier, isRawBytes, minValue, maxValue, readInfo_registryId, readInfo_calculation, " +
                    "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset, writeInfo_registryId, writeInfo_calculation, writeInfo_valueSigned, " +
                    "writeInfo_valueMultiplier, writeInfo_valueOffset, writeInfo_step, writeInfo_defaultValue) VALUES (?, ?, ?, 0, 0, 100, ?, ?, 0, 1.0, 0, ?, ?, 0, 1.0, 0, 10, 50)",
                    arrayOf<Any>("1", "assist_thrustfactor_1", "%", "fcfd", "[9]&0xFF", "fcfd", "[9]->1"))
            }
            app.openVehicleSettings()
            app.tap("string_7f120292")
            app.settleUntil { app.nav.currentDestination!!.hasRoute(VehicleSettingsRoute.SliderSetting::class) }
            assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(VehicleSettingsRoute.SliderSetting::class))
            val slider = { app.nodes().firstOrNull { SemanticsActions.SetProgress in it.config } }
            app.settleUntil { slider()?.config?.get(SemanticsProperties.ProgressBarRangeInfo)?.current == 40f }
            slider()!!.config[SemanticsActions.SetProgress].action!!(70f)
            app.tap("string_7f1200e6")
            val adapter = app.activity.get().getSystemService(BluetoothManager::class.java)!!.adapter
            val module = shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")).bluetoothGatts.single()
            val gatt = shadowOf(module)
            app.settleUntil { gatt.latestWrittenBytes?.last() == 70.toByte() }
            assertArrayEquals(byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 70), gatt.latestWrittenBytes)
            // The module takes the write and reports the registry's change on RegistryChanges, as in VehicleConnectTest.
            val changes = module.getService(UUID.fromString("00001554-1212-efde-1523-785feabcd123")).getCharacteristic(UUID.fromString("0000155e-1212-efde-1523-785feabcd123"))
            gatt.gattCallback.onCharacteristicChanged(module, changes, gatt.latestWrittenBytes)
            app.settleUntil { app.nav.currentDestination!!.hasRoute(VehicleSettingsRoute.Settings::class) }
            app.tap("string_7f120292")
            app.settleUntil { slider()?.config?.get(SemanticsProperties.ProgressBarRangeInfo)?.current == 70f }
            assertEquals(70f, slider()!!.config[SemanticsProperties.ProgressBarRangeInfo].current)
            app.activity.close()
        } finally {
            app.stop()
        }
    }
}
