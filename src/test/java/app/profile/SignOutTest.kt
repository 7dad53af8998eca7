package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The account card's sign-out row (the first commit's showStatusCard) signs the rider out: the stored user is cleared and "Logged out" shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignOutTest {
    @Test
    fun signOutClearsTheUser() {
        val app = Launcher()
        app.signInOwner()
        val userDao = app.component.userDaoProvider.get() as v4.UserDao
        app.start()
        app.nav.navigate(AppRoute.Settings.Account)
        val signOut = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Delete" } }
        app.settleUntil { signOut() != null }
        signOut()!!.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { runBlocking { userDao.getCurrentUserId() } == null && ShadowToast.getTextOfLatestToast() != null }
        assertNull(runBlocking { userDao.getCurrentUserId() })
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast())
        app.activity.close()
        app.stop()
    }
}
