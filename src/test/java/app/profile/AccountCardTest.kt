/*
 * Writes the owner's name, email and marketing flag straight into the local UserEntity row before
 * start. It then opens Settings, Account and reads the card from the semantics tree: text fields
 * through EditableText and the marketing switch through ToggleableState. Tapping the email field
 * leads to edit name. There the test sets the text, fires the IME action, and waits until it is
 * back on Account with the new name shown.
 */
package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import app.settingsmenu.tapField
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account card (Settings, Account) shows the signed-in user's name, email and marketing choice as
 * stored; a tap on the email row opens edit name, and the typed name shows on the card once saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class AccountCardTest {
    @Test
    fun cardShowsTheUserAndItsRowEditsTheName() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE UserEntity SET name = ?, email = ?, isMarketingAllowed = ? WHERE id = ?", arrayOf<Any>("Owner", "o@example.com", 1, ownerId))
        app.start()
        app.openSettings()
        app.tap("Account")
        // A lambda, so each call reads the current semantics tree rather than a snapshot.
        val shown = { app.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        app.settleUntil { "Owner" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Owner", "o@example.com")))
        // The first node that carries a toggleable state is taken as the marketing switch.
        assertEquals(ToggleableState.On, app.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })
        // The email row (the card's clickable field) opens edit name.
        app.tapField("o@example.com")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Account.EditName::class) }
        // The text field is the clickable node that offers SetText; it is looked up again on each
        // call because recomposition can replace nodes.
        val field = { app.clickables().first { SemanticsActions.SetText in it.config }.config }
        field()[SemanticsActions.SetText].action!!(AnnotatedString("Rider"))
        app.settle()
        // The IME action submits the typed name, as the keyboard's action key would.
        field()[SemanticsActions.OnImeAction].action!!()
        // Waits for both Account on top and the new name, since the card can be shown before its
        // data refreshes.
        app.settleUntil { app.nav.currentBackStackEntry?.destination?.hasRoute(AppRoute.Settings.Account::class) == true && "Rider" in shown() }
        assertTrue(shown().toString(), "Rider" in shown())
        app.activity.close()
        app.stop()
    }
}
