package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.text.AnnotatedString
import app.api.UserApi
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rider types a new name on the edit-name screen; the keyboard's done saves it at the backend and goes back to the account screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class EditNameTest {
    @Test
    fun typedNameIsSaved() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val userApi = app.component.userApiProvider.get() as UserApi
        app.start()
        app.nav.navigate(AppRoute.Settings.Account)
        app.settle()
        app.nav.navigate(AppRoute.Settings.Account.EditName)
        app.settle()
        val field = { app.clickables().first { SemanticsActions.SetText in it.config }.config }
        field()[SemanticsActions.SetText].action!!(AnnotatedString("Rider"))
        app.settle()
        field()[SemanticsActions.OnImeAction].action!!()
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.name == "Rider" }
        assertEquals("Rider", runBlocking { userApi.getUser(ownerId) }.name)
        app.settleUntil { app.nav.currentBackStackEntry?.destination?.hasRoute(AppRoute.Settings.Account::class) == true }
        assertTrue(app.nav.currentBackStackEntry!!.destination.hasRoute(AppRoute.Settings.Account::class))
        app.activity.close()
        app.stop()
    }
}
