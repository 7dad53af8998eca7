/*
 * Stores the owner's name and email in the local database and opens edit name from the account
 * card. It then clears the field and fires the IME action. Next it waits for the error string to
 * appear. Finally it checks that the screen is still edit name and that the user's name read from
 * the backend through UserApi has not changed.
 */
package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import app.settingsmenu.tapField
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An emptied name is refused: edit name shows NameSaver's error, sends nothing and stays. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class EditNameTest {
    @Test
    fun emptyNameShowsItsError() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val userApi = app.component.userApiProvider.get() as UserApi
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE UserEntity SET name = ?, email = ? WHERE id = ?", arrayOf<Any>("Owner", "o@example.com", ownerId))
        app.start()
        app.openSettings()
        app.tap("Account")
        app.tapField("o@example.com")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Account.EditName::class) }
        val field = { app.clickables().first { SemanticsActions.SetText in it.config }.config }
        // The empty AnnotatedString is the input that must be refused.
        field()[SemanticsActions.SetText].action!!(AnnotatedString(""))
        app.settle()
        field()[SemanticsActions.OnImeAction].action!!()
        // The expected message is resolved by id from the activity's resources, so the comparison
        // uses the same text the screen shows.
        val message = app.activity.get().getString(2131886587)
        // settleUntil lets the rejected submit recompose before the texts are checked.
        app.settleUntil { message in app.texts() }
        assertTrue(app.texts().toString(), message in app.texts())
        // Staying on edit name shows the refusal did not navigate back.
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Account.EditName::class))
        // Reading the user from the backend shows that no save reached it: the name is still
        // "Owner".
        assertEquals("Owner", runBlocking { userApi.getUser(ownerId) }.name)
        app.activity.close()
        app.stop()
    }
}
