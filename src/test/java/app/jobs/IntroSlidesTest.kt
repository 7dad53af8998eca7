/*
 * Three tests reach the intro slides sheet (the DorraLio route) by different paths. The first sets
 * slides straight on the repository and navigates to the route by hand. The second adds slides at
 * the backend for an owner signed in before start, and the third adds them before a sign-in from
 * Welcome. Each test waits with settleUntil for a shown text or a destination before it asserts,
 * rather than asserting right after start.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.slides.store.PreferencesStore
import app.welcome.signIn
import app.slides.store.observeSlideShown
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.intro_slides.domain.SlidesType
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import slides.Slide
import slides.SlidesRepository

/**
 * The intro slides sheet takes the slides loaded for the vehicle: it shows the first, Next goes on
 * to the second, and Close ends the intro (the type marked seen, the sheet gone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class IntroSlidesTest {
    @Test
    fun slidesSheetPagesAndCloses() {
        // cachedSlides is replaced before start, so the sheet opened by the later navigation has
        // these two slides, in this order.
        val app = Launcher()
        (app.component.slidesProviderProvider.get() as SlidesRepository).cachedSlides =
            listOf(Slide(null, "Ride on", "Unlock with the app"), Slide(null, "Share", "Invite a rider"))
        app.start()
        // The same type is navigated to here and looked up by its key in the preferences at the
        // end.
        val type = SlidesType.ShareVehicle.INSTANCE
        app.nav.navigate(AppRoute.DorraLio(type))
        app.settle()
        app.settleUntil { "Ride on" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Ride on", "Unlock with the app")))
        // This helper clicks at once, without waiting, and uses single. It throws when no
        // clickable, or more than one, has label among its text entries, so each call comes after
        // a settleUntil.
        fun tap(label: String) = app.clickables()
            .single { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        tap("Next")
        app.settleUntil { "Share" in app.texts() }
        assertTrue("Invite a rider" in app.texts())
        tap("Close")
        app.settleUntil { !app.nav.currentBackStackEntry!!.destination.hasRoute(AppRoute.DorraLio::class) }
        // No user is signed in during this test, so the entry under the closed sheet is expected
        // to be Welcome.
        assertTrue(app.nav.currentBackStackEntry!!.destination.hasRoute(AppRoute.Welcome::class))
        val prefs = app.component.preferencesStoreProvider.get() as PreferencesStore
        // first() reads the stored flag once; true means Close marked this type as seen.
        assertTrue(runBlocking { prefs.observeSlideShown(type.key).first() })
        app.stop()
    }

    /** A signed-in user with slides at the backend gets the sheet from the start; closed, it stays closed. */
    @Test
    fun pendingSlidesOpenTheSheetOnce() {
        val app = Launcher()
        // Signing in before start means the app opens signed in, and the sheet is then awaited as
        // a destination without any navigation by hand.
        app.signInOwner()
        app.backend.addSlide("share-vehicle", JsonObject(mapOf("imgUrl" to JsonNull,
            "localizedHeader" to JsonPrimitive("Ride on"), "localizedText" to JsonPrimitive("Unlock with the app"))))
        app.start()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.DorraLio::class) }
        app.settle()
        app.settleUntil { "Ride on" in app.texts() }
        assertTrue("Unlock with the app" in app.texts())
        app.clickables().single { "Close" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class) }
        // A second settle after reaching Dashboard.Main gives a reopened sheet the chance to
        // appear before the check that it stayed closed.
        app.settle()
        assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        app.stop()
    }

    /** Slides offered by the backend open right after a user signs in from Welcome (no restart). */
    @Test
    fun slidesOpenRightAfterSignIn() {
        val app = Launcher()
        // The user is only registered here, not signed in; the sign-in itself goes through Welcome
        // after start.
        runBlocking { app.vehicleApi.register(com.valberex.core.onboarding.data.RegisterUserRequestDto("CHIP-7", null, "s@example.com", "secret1A", "S", "male", 0L, false, null), "k") }
        app.backend.addSlide("share-vehicle", JsonObject(mapOf("imgUrl" to JsonNull,
            "localizedHeader" to JsonPrimitive("Ride on"), "localizedText" to JsonPrimitive("Unlock with the app"))))
        app.start()
        app.signIn("s@example.com", "secret1A")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.DorraLio::class) }
        app.settleUntil { "Ride on" in app.texts() }
        assertTrue("Unlock with the app" in app.texts())
        app.stop()
    }
}
