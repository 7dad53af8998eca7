package app.f3

import androidx.compose.runtime.State
import app.ui.theme.InviteVehicleUserState
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class InviteVehicleUserSheetTest {
    /** The owner of a vehicle two riders share (of five allowed) opens its users: both are listed, and Add user shows a new invitation's code. */
    @Test
    fun usersListedAndAnInvitationCodeShown() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        app.addUser(ownerId, vehicleId)
        runBlocking {
            val code = app.vehicleApi.inviteVehicleUser(ownerId, vehicleId).code
            app.vehicleApi.register(RegisterUserRequestDto(null, code, "t@example.com", "secret1A", "Tia", "female", 0L, false, null), "k")
        }
        app.start()
        app.openVehicleSettings()
        app.tap("Vehicle users")
        app.settleUntil { "Tia" in app.texts() }
        assertTrue(app.texts().toString(), "Sub" in app.texts() && "Tia" in app.texts())
        app.tap("Add user")
        // The sheet's code as its view model hands it to the sheet, and as the sheet shows it.
        val shown = { (app.find { it is State<*> && it.value is InviteVehicleUserState } as State<*>?)?.value as InviteVehicleUserState? }
        app.settleUntil { shown()?.invitationCode?.isNotEmpty() == true }
        val code = shown()!!.invitationCode
        assertEquals(6, code.length)
        assertTrue("$code in ${app.texts()}", code in app.texts() + runCatching { app.dialogTexts() }.getOrDefault(emptyList()))
        app.activity.close()
        app.stop()
    }
}
