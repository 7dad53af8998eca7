package app.f3

import coil.compose.AsyncImagePainter
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vehicle settings screen's header shows the paired vehicle's image, loaded from its URL (not the URL as text). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleImageTest {
    @Test
    fun vehicleSettingsShowTheVehiclesImage() {
        val app = Launcher()
        val (_, vehicleId) = app.signInOwner()
        val url = app.backend.baseUrl + "bike.png"
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET imageUrl = ? WHERE id = ?", arrayOf<Any>(url, vehicleId))
        app.start()
        app.openVehicleSettings()
        val image = { app.find { it is AsyncImagePainter && it.request.data == url } }
        app.settleUntil { image() != null }
        assertEquals(url, (image() as AsyncImagePainter?)?.request?.data)
        app.stop()
    }
}
