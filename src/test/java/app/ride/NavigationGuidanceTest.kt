/*
 * Runs a whole guided ride on the main screen: a place added to the backend is searched from the
 * map, its route is started, and simulated GPS fixes then drive the maneuver view, the step
 * distance and the spoken announcements until Stop. The services the start asks for are created
 * from their started intents, and the speech engine's init is answered by hand. The two view
 * helpers walk the activity's view tree for the Android views the navigation panel hosts.
 */
package app.ride

import android.location.Location
import android.location.LocationManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import com.mapbox.maps.MapView
import com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver
import com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.map.presentation.LocationService
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/**
 * From the map, a searched place's route is started; back on the map, fixes along the route run
 * guidance: the navigation panel shows its map and the next manoeuvre with the distance to it, and
 * the voice player speaks the route's announcements as the rider comes within their distance; Stop
 * ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NavigationGuidanceTest {
    @Test
    fun guidanceRunsAlongTheRouteUntilStop() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val locationManager = shadowOf(application.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        // The device's speech engine has its language.
        val device = Locale.getDefault()
        // Makes a locale with the device's language available to the shadow engine; its country is
        // GB, or US when the device's own country is GB.
        ShadowTextToSpeech.addLanguageAvailability(Locale(device.language, if (device.country == "GB") "US" else "GB"))
        val app = Launcher()
        app.signInOwner()
        app.backend.addPlace("Mill Bakery", "Canal Street 2", 52.371, 4.901)
        app.start()
        // Takes started services in order until one of the named class; any started before it are
        // used up, and first throws if none matches.
        val started = { name: String -> generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == name } }
        Robolectric.buildService(LocationService::class.java, started(LocationService::class.java.name)).create()
        // Fixes are simulated only after the GPS provider has a request, so the shadow has a
        // listener to deliver them to.
        app.settleUntil { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        val fix = { latitude: Double, longitude: Double ->
            locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
            app.settle()
        }
        // The starting fix at 52.36, 4.89 is about 1.4 km from the place at 52.371, 4.901 (about
        // 1.22 km north and 0.75 km east), which is the length the route select later shows.
        fix(52.36, 4.89)
        val tap = { label: String ->
            val node = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { node() != null }
            node()!!.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("string_7f120153") // the map's tab
        tap("Search route")
        Robolectric.buildService(NavigationService::class.java, started(NavigationService::class.java.name)).create()
        // Reports the engine as initialised, so announcements can reach the shadow's last spoken
        // text.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        app.settleUntil { app.clickables().any { SemanticsActions.SetText in it.config } }
        // Types into the first node that accepts text, the search field.
        app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("bakery"))
        tap("Mill Bakery, Canal Street 2")
        app.settleUntil { "1.4 km" in app.texts() }
        val requests = { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).size }
        // Counts GPS requests before guidance starts; after Stop the count must be back to this
        // number.
        val before = requests()
        tap("Start navigation")
        // Two back presses leave route select and the search and return to the map, where the
        // navigation panel shows.
        repeat(2) { app.activity.get().onBackPressedDispatcher.onBackPressed(); app.settle() }

        // At the start: the next manoeuvre is the arrival, 1.4 km on; the first announcement is spoken.
        fix(52.36, 4.89)
        val tts = { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText }
        app.settleUntil { view<MapboxPrimaryManeuver>(app)?.text?.isNotBlank() == true && tts() != null }
        assertEquals("You have arrived at your destination", view<MapboxPrimaryManeuver>(app)!!.text.toString().trim())
        assertEquals("1.4 km", view<MapboxStepDistance>(app)!!.text.toString())
        assertEquals("Head northeast", tts())
        // The panel's navigation map, once the session's route progress is known.
        assertTrue(view<MapView>(app) != null)

        // Some 40 m before the place: the arrival is announced.
        fix(52.3707, 4.9007)
        // The fix at 52.3707, 4.9007 is about 39 m from 52.371, 4.901 (33 m north, 20 m east).
        app.settleUntil { tts() == "You will arrive at your destination" }
        assertEquals("You will arrive at your destination", tts())
        // This close, the distance is given in metres rather than kilometres.
        assertTrue(view<MapboxStepDistance>(app)!!.text.endsWith(" m"))

        tap("Stop")
        app.settleUntil { "Search route" in app.texts() }
        assertTrue("Search route" in app.texts())
        assertEquals(before, requests())
        app.activity.close()
        app.stop()
    }

    /**
     * Searches the activity's whole window, so the view is found wherever it sits in the
     * hierarchy; null while it is not attached.
     */
    private inline fun <reified T : View> view(app: Launcher): T? = find(app.activity.get().window.decorView, T::class.java)

    /**
     * Depth first, with each parent checked before its children; it returns the first match in
     * child order, or null for a leaf of another type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
