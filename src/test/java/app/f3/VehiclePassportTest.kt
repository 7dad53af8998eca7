package app.f3

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vehicle passport shows the paired vehicle's name and serial, read from the vehicle table. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehiclePassportTest {
    @Test
    fun passportShowsThePairedVehicle() {
        val app = Launcher()
        val (_, vehicleId) = app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET name = ? WHERE id = ?", arrayOf<Any>("Blue Bolt", vehicleId))
        app.start()
        app.nav.navigate(VehicleSettingsRoute.VehiclePassport)
        val name = { app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Blue Bolt" } }
        app.settleUntil { name() && "CHIP-9" in app.texts() }
        assertTrue(name())
        assertTrue("CHIP-9" in app.texts())
        app.stop()
    }
}
