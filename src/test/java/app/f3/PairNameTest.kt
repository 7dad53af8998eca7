package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.pair.domain.PairInfo
import com.valberex.core.pair.presentation.navigation.PairRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pairing's naming step: a signed-in user with an owner's invitation code types a name and
 * submits; the user is named and paired to the owner's vehicle at the backend, and the flow leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PairNameTest {
    @Test
    fun namedUserIsPairedWithTheVehicle() {
        val app = Launcher()
        val (owner, rider) = runBlocking {
            app.vehicleApi.register(RegisterUserRequestDto("CHIP-5", null, "o@example.com", "secret1A", "Owner", "female", 0L, false, null), "k").user to
                app.vehicleApi.register(RegisterUserRequestDto(null, null, "r@example.com", "secret1A", "Joiner", "male", 0L, false, null), "k").user
        }
        val code = runBlocking { app.vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code }
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("INSERT INTO UserEntity (id, isMarketingAllowed) VALUES (?, 0)", arrayOf<Any>(rider.id))
        val backendUser = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(rider.id) } }
        app.start()
        app.nav.navigate(PairRoute.Name(PairInfo.InvitationCode(code)))
        app.settle()
        // The name form's field and its submit button (inputForm); an empty name shows its message.
        app.clickables().last().config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.activity.get().getString(2131886587) in app.texts() }
        assertTrue(app.texts().toString(), app.activity.get().getString(2131886587) in app.texts())
        app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Rider"))
        app.settle()
        app.clickables().last().config[SemanticsActions.OnClick].action!!()
        app.settleUntil { backendUser().pairedVehicle != null && app.nav.currentBackStackEntry?.destination?.route?.contains("PairRoute") == false }
        assertEquals("Rider", backendUser().name)
        assertEquals(owner.pairedVehicle!!.id, backendUser().pairedVehicle?.id)
        assertFalse(app.nav.currentBackStackEntry!!.destination.route!!.contains("PairRoute"))
        app.stop()
    }
}
