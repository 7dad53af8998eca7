package app.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import app.api.UserApi
import coil.compose.AsyncImagePainter
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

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

    /** The owner taps the passport's image, then Gallery: the picker's image goes up to the backend, and the passport shows it from its new address. Native graphics decode the picked file (ImageDecoder). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun passportImagePickedIsUploadedAndShown() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        app.start()
        app.openVehicleSettings()
        app.tap("string_7f120295")
        app.settleUntil { "CHIP-9" in app.texts() }
        // The image reads nothing: the passport's one clickable without a text.
        app.clickables().first { it.labels().isEmpty() }.config[SemanticsActions.OnClick].action!!()
        app.tap("Gallery")
        val file = File.createTempFile("bike", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val activity = shadowOf(app.activity.get())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val url = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(ownerId) }.pairedVehicle?.imageUrl }
        val image = { app.find { it is AsyncImagePainter && it.request.data == url() } }
        app.settleUntil { url() != null && image() != null }
        assertTrue(java.net.URL(url()).readBytes().isNotEmpty())
        assertEquals(url(), (image() as AsyncImagePainter?)?.request?.data)
        app.stop()
    }
}
