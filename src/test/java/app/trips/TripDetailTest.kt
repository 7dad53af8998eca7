package app.trips

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.trip.data.TripDetailsDto
import com.valberex.core.trip.data.TripLocationPointDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tapped trip row opens its detail: its summary card and, since the trip has route points, the share option, whose tap opens
 * the system's chooser with the trip's share image (the backend's picture, stored as an image the chooser's target reads).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripDetailTest {
    @Test
    fun aTappedRowOpensItsDetailWithItsSummaryAndShare() {
        val app = Launcher()
        val (uid, _) = app.signInOwner()
        val points = listOf(TripLocationPointDto(48.0, 11.0, 500.0), TripLocationPointDto(48.01, 11.02, 510.0))
        runBlocking { (app.component.userApiProvider.get() as UserApi)
            .createTrip(uid, TripDetailsDto(0, null, 1_700_000_000, 30.0, 21.9, null, null, 1_200, 7_300.0, null, null, null, null, null, points)) }
        app.start()
        fun tap(match: (List<String>) -> Boolean) = app.clickables().first { match(it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }) }
            .config[SemanticsActions.OnClick].action!!()
        val tab = app.activity.get().getString(TripListTest.ACTIVITY_TAB_TITLE)
        app.settleUntil { tab in app.texts() }
        tap { tab in it }
        app.settleUntil { app.clickables().any { "0:20" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        tap { "0:20" in it }
        app.settleUntil { "Share" in app.texts() }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Activity.Detail::class))
        assertTrue("0:20" in app.texts())
        val activity = shadowOf(app.activity.get())
        // Where the share image goes: the image row the share inserts into the media store (Robolectric's resolver numbers it).
        val resolver = shadowOf(app.activity.get().contentResolver)
        val imageRow = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        val image = java.io.ByteArrayOutputStream().also { resolver.setNextDatabaseIdForInserts(1); resolver.registerOutputStream(imageRow, it) }
        while (activity.nextStartedActivity != null) Unit // what the start started (the permission request)
        tap { "Share" in it }
        app.settleUntil { activity.peekNextStartedActivity() != null }
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(imageRow, send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        assertTrue(image.size() > 0) // the image, as JPEG
        app.activity.close()
        app.stop()
    }
}
