/*
 * Runs the launcher's main screen in Robolectric through Launcher: each test builds its own
 * Launcher, which starts a local backend, then may sign an owner in and edit the app's database,
 * calls start, reads services, repositories, navigation or on-screen texts, and stops the backend.
 * The order matters: sign-in and database edits come before start, because the screen composes
 * from what is stored when it starts, and stop comes last, so that the backend and its system
 * properties are cleared for the next test.
 */
package app.jobs

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.test.core.app.ApplicationProvider
import app.common.PermissionRepository
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.navigation.AppRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import v4.UserDao

/** The first commit's activity content (UiHelper.mainScreen over MainViewModel) as the launcher shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MainScreenTest {
    @Test
    fun resumeStartsTheVehicleService() {
        val app = Launcher()
        app.start()
        val application = ApplicationProvider.getApplicationContext<App>()
        // nextStartedService gives null once every recorded start has been read, which ends the
        // sequence; the list holds each service class started since the launch and is printed if
        // the check fails.
        val started = generateSequence { shadowOf(application).nextStartedService }.map { it.component?.className }.toList()
        assertTrue("$started", BluetoothConnectionService::class.java.name in started)
        app.stop()
    }

    @Test
    fun resumeStoresThePermissions() {
        val app = Launcher()
        app.start()
        // The repository is reached through appLifecycleProvider and cast; after start's resume
        // its permissions state is expected to hold exactly three entries.
        assertEquals(3, (app.component.appLifecycleProvider.get() as PermissionRepository).permissions.value.size)
        app.stop()
    }

    @Test
    fun aSignedInUserStartsAtTheHomeScreensGraph() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        // hasRoute checks the current destination itself against Dashboard.Main, not its parent
        // graphs.
        assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        app.stop()
    }

    /** A signed-in owner's tab bar: each tab's title (the route titles' resource names) opens its graph. */
    @Test
    fun tabBarOpensEachTabsGraph() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        // Each pair is a tab's title text and the graph it opens; the order Map, Activity,
        // Settings, Dashboard means each tap leaves the tab opened before it.
        for ((title, graph) in listOf("string_7f120153" to AppRoute.Map::class, "string_7f120151" to AppRoute.Activity::class,
                "string_7f120154" to AppRoute.Settings::class, "string_7f120152" to AppRoute.Dashboard::class)) {
            // The title can appear only after the last navigation has settled, so the test waits
            // for it before looking it up.
            app.settleUntil { title in app.texts() }
            // single fails if no clickable node, or more than one, carries the title, so the tap
            // reaches exactly one tab.
            app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
                .config[SemanticsActions.OnClick].action!!()
            // hierarchy holds the destination and every graph above it, so any screen nested in
            // the tab's graph passes.
            app.settleUntil { app.nav.currentDestination!!.hierarchy.any { it.hasRoute(graph) } }
            assertTrue("$title: ${app.nav.currentDestination}", app.nav.currentDestination!!.hierarchy.any { it.hasRoute(graph) })
        }
        app.stop()
    }

    /** A signed-in user who has not answered the marketing question sees its banner; Yes sends the answer, stored as the server gives it back, and closes the banner. */
    @Test
    fun marketingConsentBannerSendsTheAnswer() {
        val app = Launcher()
        app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL("UPDATE UserEntity SET isMarketingAllowed = NULL")
        app.start()
        app.settleUntil { "Yes" in app.texts() }
        app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Yes" } }
            .config[SemanticsActions.OnClick].action!!()
        val userDao = app.component.userDaoProvider.get() as UserDao
        // The stored value turns true only once the server's answer is written back, so polling
        // the DAO waits out the round trip.
        app.settleUntil { runBlocking { userDao.getCurrentUser() }?.isMarketingAllowed == true }
        assertEquals(true, runBlocking { userDao.getCurrentUser() }?.isMarketingAllowed)
        // The texts are read again after that; Yes being gone shows that the banner has closed.
        assertFalse("Yes" in app.texts())
        app.stop()
    }
}
