/*
 * Checks the vehicle passport screen, reached from vehicle settings, against a vehicle renamed
 * directly in the local database. The test first expects the passport to show that stored name and
 * its other labelled fields. It then types a new name and saves it. Finally it polls the backend
 * user record until the paired vehicle carries the edit.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehiclePassportTest {
    /** The owner opens the passport (the settings' string_7f120295 row): its labelled fields show the paired vehicle; a renamed vehicle is saved at the backend. */
    @Test
    fun passportShowsThePairedVehicleAndSavesAnEdit() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET name = ? WHERE id = ?", arrayOf<Any>("Blue Bolt", vehicleId))
        app.start()
        app.openVehicleSettings()
        app.tap("string_7f120295")
        // Reads the editable text of the first node labelled "Name"; it is null until that field
        // is composed.
        val name = { app.nodes().firstOrNull { "Name" in it.labels() }?.config?.getOrNull(SemanticsProperties.EditableText)?.text }
        // Waits for both the name and the text "CHIP-9" before asserting anything.
        app.settleUntil { name() == "Blue Bolt" && "CHIP-9" in app.texts() }
        assertEquals("Blue Bolt", name())
        assertTrue(listOf("Model", "Brand", "Color", "Frame number").all { label -> app.nodes().any { label in it.labels() } })
        app.type("Name", "Red Bolt")
        app.tap("Save")
        // Reads back through the backend API, so the check fails unless Save reached the server.
        val saved = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(ownerId) }.pairedVehicle?.name }
        app.settleUntil { saved() == "Red Bolt" }
        assertEquals("Red Bolt", saved())
        app.activity.close()
        app.stop()
    }
}
