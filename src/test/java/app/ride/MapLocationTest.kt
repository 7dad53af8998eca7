/*
 * Drives the main screen through the map's two gates with location switched off from the start. A
 * tap on a button found by its label asks for the coarse and fine permissions. Once they are
 * granted, a pause and resume let the screen read them again, and the next button opens the
 * platform's location settings. Each tap waits for its node, fires its click action and settles,
 * so every step sees the UI the previous one left.
 */
package app.ride

import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The map without the location permission shows the permission screen, whose button asks for it;
 * granted (the main screen re-reads it on resume) but with location off, the enable-location section,
 * whose button opens the location settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MapLocationTest {
    @Test
    fun theMapAsksForThePermissionThenForLocation() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val app = Launcher()
        app.signInOwner()
        app.start()
        // The label must equal the node's whole joined text, so a label that is only part of a
        // node's text is not found.
        val tap = { label: String ->
            val button = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("string_7f120153") // the map's tab
        val location = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        tap(application.getString(2131886642))
        assertEquals(location.toList(), shadowOf(app.activity.get()).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(application).grantPermissions(*location)
        // Granting alone changes nothing on screen; the resume is what makes the screen read the
        // permission again.
        app.activity.pause().resume()
        tap(application.getString(2131886432))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app.activity.get()).nextStartedActivity.action)
        app.activity.close()
        app.stop()
    }
}
