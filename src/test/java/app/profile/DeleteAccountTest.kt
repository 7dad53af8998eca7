package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.UserApi
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account card's delete-account row opens the confirm dialog, whose button deletes the user at the backend and signs the rider out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DeleteAccountTest {
    @Test
    fun confirmedDeletionRemovesTheUser() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val userApi = app.component.userApiProvider.get() as UserApi
        val userDao = app.component.userDaoProvider.get() as v4.UserDao
        app.start()
        app.nav.navigate(AppRoute.Settings.Account)
        val row = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Close" } }
        app.settleUntil { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
        app.settle()
        app.dialogClickables().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Delete" }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { runBlocking { userDao.getCurrentUserId() } == null }
        assertTrue(runCatching { runBlocking { userApi.getUser(ownerId) } }.isFailure)
        assertNull(runBlocking { userDao.getCurrentUserId() })
        app.activity.close()
        app.stop()
    }
}
