/*
 * Signs in an owner, opens Settings, Account, taps the card row labelled Delete, and waits for
 * Welcome. It then checks three effects: the DAO reports no current user id, the latest toast
 * reads "Logged out", and Welcome is the current destination.
 */
package app.profile

import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The account card's sign-out row (the first commit's showStatusCard) signs the rider out: the stored user is cleared, "Logged out" shows and the app is on Welcome. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignOutTest {
    @Test
    fun signOutClearsTheUserAndShowsWelcome() {
        val app = Launcher()
        app.signInOwner()
        // The DAO is obtained before start, so the stored user can be checked after the UI flow.
        val userDao = app.component.userDaoProvider.get() as v4.UserDao
        app.start()
        app.openSettings()
        app.tap("Account")
        app.tap("Delete")
        // Waiting on the destination gives the sign-out time to finish before the DAO and toast
        // are read.
        app.settleUntil { app.nav.currentDestination?.hasRoute(AppRoute.Welcome::class) == true }
        assertNull(runBlocking { userDao.getCurrentUserId() })
        // ShadowToast records shown toasts, so the latest text can still be read after the toast
        // has gone.
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast())
        assertTrue(app.nav.currentDestination.toString(), app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class))
        app.activity.close()
        app.stop()
    }
}
