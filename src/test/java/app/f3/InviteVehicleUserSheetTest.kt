package app.f3

import androidx.compose.runtime.State
import app.ui.theme.InviteVehicleUserState
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The owner opens the invite sheet from the users screen: the sheet draws its view model's state,
 * the invitation code the backend made for the vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class InviteVehicleUserSheetTest {
    @Test
    fun sheetShowsTheInvitationCode() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        app.nav.navigate(VehicleSettingsRoute.Users)
        app.settle()
        app.nav.navigate(VehicleSettingsRoute.InviteVehicleUser)
        // The sheet's content reads the state it was handed (its view model's collected state).
        val shown = { (app.find { it is State<*> && it.value is InviteVehicleUserState } as State<*>?)?.value as InviteVehicleUserState? }
        app.settleUntil { shown()?.invitationCode?.isNotEmpty() == true }
        val state = shown()!!
        assertEquals(6, state.invitationCode.length)
        assertTrue(state.qrCode != null && !state.isLoadingVisible)
        app.stop()
    }
}
