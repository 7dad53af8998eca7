package app.jobs

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleUnpairTest {
    /**
     * An owner whose vehicle a rider shares (the backend lists the rider; the stored count, 0, is
     * stale) taps Unpair in the vehicle settings and is sent to transfer it first; the vehicle stays at the backend.
     */
    @Test
    fun ownerWithUsersTransfersBeforeUnpairing() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        app.addUser(ownerId, vehicleId)
        app.start()
        app.openVehicleSettings()
        // Unpair does nothing until the paired vehicle is read; its users row shows once it is.
        app.settleUntil { "Vehicle users" in app.texts() }
        app.tap("Unpair")
        val entry = { app.nav.currentBackStackEntry!! }
        app.settleUntil { entry().destination.hasRoute(TransferOwnershipRoute.SelectAction::class) }
        assertEquals(TransferOwnershipReason.Unpair, entry().toRoute<TransferOwnershipRoute.SelectAction>().reason)
        assertNotNull(runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(ownerId) }.pairedVehicle)
        app.activity.close()
        app.stop()
    }
}
