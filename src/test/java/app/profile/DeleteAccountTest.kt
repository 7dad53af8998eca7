package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import app.welcome.signIn
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The account card's delete-account row opens the confirm dialog: its dismiss closes it and keeps
 * the account; its confirm deletes the user at the backend, signs the rider out, and the app shows Welcome.
 * The rider is a lone owner signed in through the screens, her vehicle stored as the backend lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DeleteAccountTest {
    private fun Launcher.dialogTap(text: String) =
        dialogClickables().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun confirmedDeletionRemovesTheUserAndShowsWelcome() {
        val app = Launcher()
        val ownerId = runBlocking { app.vehicleApi.register(RegisterUserRequestDto("CHIP-9", null, "o@example.com", "secret1A", "Owner", "female", 0L, false, null), "k").user.id }
        val userApi = app.component.userApiProvider.get() as UserApi
        val userDao = app.component.userDaoProvider.get() as v4.UserDao
        app.start()
        app.signIn("o@example.com", "secret1A")
        app.openSettings()
        app.tap("Account")
        app.tap("Close")
        app.dialogTap("Cancel")
        app.settle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertEquals(ownerId, runBlocking { userDao.getCurrentUserId() })
        app.tap("Close")
        app.dialogTap("Delete")
        app.settleUntil { app.nav.currentDestination?.hasRoute(AppRoute.Welcome::class) == true }
        assertTrue(runCatching { runBlocking { userApi.getUser(ownerId) } }.isFailure)
        assertNull(runBlocking { userDao.getCurrentUserId() })
        assertTrue(app.nav.currentDestination.toString(), app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class))
        app.activity.close()
        app.stop()
    }
}
