package app.f3

import androidx.navigation.NavDestination.Companion.hasRoute
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An owner whose module linked from the start (ModuleLink.startLinked) offers a writable assist
 * thrust opens the vehicle settings: the SDK's setting shows as its row (its label's resource name,
 * string_7f120292), and a tap opens its slider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleSettingRowsTest {
    @Test
    fun theModulesSettingShowsAndOpensItsSlider() {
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
            app.activity.close()
        } finally {
            app.stop()
        }
    }
}
