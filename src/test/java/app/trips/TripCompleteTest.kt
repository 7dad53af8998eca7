/*
 * Seeds an unsaved trip into the local store before the app starts, so start-up opens the
 * trip-complete screen. One test saves the trip and the other discards it through a confirm
 * dialog. Both tests seed through TripDetailsRepository with the same TripCache, whose 600 s
 * duration drives the summary check. The seeding sits after signInOwner and before start, so the
 * start already finds the unsaved trip. Each test ends by checking that the screen was left and
 * that the first value of observeUnsavedTrip is null.
 */
package app.trips

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.location.TripDetailsRepository
import app.trip.cache.TripCache
import app.trip.cache.TripDao
import app.trip.cache.TripDaoHolder
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A recording left unsaved opens the trip-complete screen from the start, showing that trip's summary; Save keeps it and leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripCompleteTest {
    @Test
    fun anUnsavedRecordingOpensTripCompleteAndSaveKeepsIt() {
        val app = Launcher()
        app.signInOwner()
        val trips = app.component.tripDaoProvider.get() as TripDao
        // What a recording's sample saves (TripRecordingWorker through SaveTripUseCase).
        runBlocking { TripDetailsRepository(trips, app.component.tripLocationDaoProvider.get() as TripDaoHolder)
            .saveTrip(TripCache(1_700_000_000, 600, 30.0, emptyList(), emptyList(), emptyList(), 1500.0)) }
        app.start()
        // Start-up reaches TripComplete asynchronously, so this waits instead of asserting at
        // once.
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class) }
        // The trip's summary card: its duration (600 s) and its distance in the default unit (kilometres).
        val km = app.activity.get().getString(2131886889)
        // 600 s is ten minutes, shown as hours and minutes, hence 0:10.
        app.settleUntil { "0:10" in app.texts() }
        // The message lists every text on screen, so a failure shows what the distance read
        // instead.
        assertTrue(app.texts().toString(), app.texts().any { it.endsWith(" $km") })
        // single fails if no node, or more than one node, reads Save.
        app.clickables().single { "Save" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { !app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class) }
        assertEquals(false, app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class))
        // first() takes the flow's first value; null means no unsaved trip remains after Save.
        assertNull(runBlocking { (trips.observeUnsavedTrip() as Flow<*>).first() })
        app.activity.close()
        app.stop()
    }

    /** Discard asks first; its confirm deletes the unsaved trip and leaves. */
    @Test
    fun discardConfirmedDeletesTheUnsavedTrip() {
        val app = Launcher()
        app.signInOwner()
        val trips = app.component.tripDaoProvider.get() as TripDao
        runBlocking { TripDetailsRepository(trips, app.component.tripLocationDaoProvider.get() as TripDaoHolder)
            .saveTrip(TripCache(1_700_000_000, 600, 30.0, emptyList(), emptyList(), emptyList(), 1500.0)) }
        app.start()
        app.settleUntil { "Discard" in app.texts() }
        app.clickables().single { "Discard" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        // Lets the confirm dialog compose before its buttons are looked up.
        app.settle()
        // The dialog's confirm button also reads Discard, so it is picked from the dialog's nodes
        // and not from the screen's button tapped above.
        app.dialogClickables().single { "Discard" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { !app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class) }
        assertEquals(false, app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class))
        assertNull(runBlocking { (trips.observeUnsavedTrip() as Flow<*>).first() })
        // The raw count checks that the row is gone from the Trip table, not only that it is no
        // longer unsaved.
        assertEquals(0, (app.component.appDatabaseProvider.get() as com.valberex.core.app.data.local.AppDatabase).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM Trip").use { it.moveToFirst(); it.getInt(0) })
        app.activity.close()
        app.stop()
    }
}
