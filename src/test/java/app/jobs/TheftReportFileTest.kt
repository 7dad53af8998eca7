/*
 * Drives the theft report screens of a Robolectric-hosted app through Compose semantics actions
 * rather than real touches. Each test signs an owner in and stores the subscription row before
 * `start()`, then opens the "Theft report" settings entry. The first test types four values into
 * the form's text fields in order, presses Continue and Send, then polls the backend until the
 * owner's paired vehicle carries them. The second test presses next with nothing typed and checks
 * that the form stays on its data route and shows a message per field. Each test closes the
 * activity before stopping the launcher.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner fills the theft report through its steps (the typed details pass validation); the contact info step's button files it with the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TheftReportFileTest {
    @Test
    fun filledReportReachesTheBackend() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val userApi = app.component.userApiProvider.get() as UserApi
        app.storeTheftReportFeature()
        app.start()
        app.openFromSettings("Theft report")
        // Re-queries the editable nodes on every call, so recomposition after each typed value
        // cannot leave stale nodes; index i must follow the form's field order, e.g. index 3
        // receives "FR-1" as the frame number.
        val fields = { app.clickables().filter { SemanticsActions.SetText in it.config } }
        listOf("Brand", "Model", "Red", "FR-1").forEachIndexed { i, value ->
            fields()[i].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            app.settle()
        }
        // Fires the last field's keyboard action, as the done key would, before any button is
        // looked up.
        fields().last().config[SemanticsActions.OnImeAction].action!!()
        // Matches a clickable whose joined texts equal the label exactly, waiting until such a
        // node exists before invoking its click.
        val tap = { label: String ->
            val button = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!()
        }
        tap("Continue")
        tap("Send")
        // Filing runs asynchronously, so the backend is polled until the brand arrives rather than
        // read once.
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.pairedVehicle?.brand != null }
        val vehicle = runBlocking { userApi.getUser(ownerId) }.pairedVehicle!!
        // The expected list repeats the typed values in field order: brand, model, colour, frame
        // number.
        assertEquals(listOf("Brand", "Model", "Red", "FR-1"), listOf(vehicle.brand, vehicle.model, vehicle.color, vehicle.frameNumber))
        app.activity.close()
        app.stop()
    }

    /** Next with every field empty keeps the details step and shows each field's blank message (string_7f1202e7). */
    @Test
    fun emptyNextShowsTheFieldsMessages() {
        val app = Launcher()
        app.signInOwner()
        app.storeTheftReportFeature()
        app.start()
        app.openFromSettings("Theft report")
        // Presses the button with all four fields still empty.
        app.tap("string_7f1202e4")
        app.settleUntil { "string_7f1202e7" in app.texts() }
        // Four is one blank message for each field the first test fills.
        assertEquals(4, app.texts().count { it == "string_7f1202e7" })
        // Staying on the Data route shows that failed validation kept the flow from advancing.
        assertTrue(app.nav.currentBackStackEntry!!.destination.hasRoute(GarvoTiaRoute.Data::class))
        app.activity.close()
        app.stop()
    }
}
