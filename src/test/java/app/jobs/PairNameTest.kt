package app.jobs

import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PairNameTest {
    /**
     * A signed-in rider with no vehicle and no name pairs from the vehicle settings by an access code:
     * Pair, the scan step's access code, the QR step's Enter the code, the code; the name step names
     * the user (the first commit's PairingFlow: updateUserName, then the pairing) and pairs them.
     */
    @Test
    fun accessCodeFromSettingsNamesTheUserAndPairs() {
        val app = Launcher()
        val (owner, code) = ownerAndInvitation(app)
        val rider = rider(app, "")
        app.start()
        app.openVehicleSettings()
        app.tap("Pair")
        app.tap("Use an access code")
        app.tap("Enter the code")
        app.type(null, code)
        app.tap("Submit")
        app.settleUntil { app.nav.currentBackStackEntry!!.destination.route!!.contains("PairRoute.Name") }
        // The name form's submit with no name shows its message.
        app.clickables().last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        app.settleUntil { app.activity.get().getString(2131886587) in app.texts() }
        assertTrue(app.texts().toString(), app.activity.get().getString(2131886587) in app.texts())
        app.type(null, "Rider")
        app.clickables().last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        val backendUser = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(rider) } }
        app.settleUntil { backendUser().pairedVehicle != null && app.nav.currentBackStackEntry?.destination?.route?.contains("PairRoute") == false }
        assertEquals("Rider", backendUser().name)
        assertEquals(owner, backendUser().pairedVehicle?.id)
        assertFalse(app.nav.currentBackStackEntry!!.destination.route!!.contains("PairRoute"))
        app.activity.close()
        app.stop()
    }

    /** A named rider with no vehicle pairs from the vehicle settings by the owner's QR code (the scanned text typed: no camera here). */
    @Test
    fun qrCodeFromSettingsPairsANamedRider() {
        val app = Launcher()
        val (owner, code) = ownerAndInvitation(app)
        val rider = rider(app, "Joiner")
        app.start()
        app.openVehicleSettings()
        app.tap("Pair")
        app.tap("Use an access code")
        app.type(null, code)
        app.tap("Scan")
        val backendUser = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(rider) } }
        app.settleUntil { backendUser().pairedVehicle != null }
        assertEquals(owner, backendUser().pairedVehicle?.id)
        app.activity.close()
        app.stop()
    }

    /** An owner with a vehicle at the backend and an invitation to it: (vehicle id, code). */
    private fun ownerAndInvitation(app: Launcher) = runBlocking {
        val owner = app.vehicleApi.register(RegisterUserRequestDto("CHIP-5", null, "o@example.com", "secret1A", "Owner", "female", 0L, false, null), "k").user
        owner.pairedVehicle!!.id to app.vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code
    }

    /** A rider with no vehicle, registered and stored as the signed-in user under [name] (empty: none): the rider's id. */
    private fun rider(app: Launcher, name: String): Long {
        val rider = runBlocking { app.vehicleApi.register(RegisterUserRequestDto(null, null, "r@example.com", "secret1A", name, "male", 0L, false, null), "k").user }
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("INSERT INTO UserEntity (id, name, isMarketingAllowed) VALUES (?, ?, 0)", arrayOf<Any?>(rider.id, name.ifEmpty { null }))
        app.storeSession("r@example.com")
        return rider.id
    }
}
