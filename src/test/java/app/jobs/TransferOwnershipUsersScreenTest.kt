/*
 * Runs the transfer-ownership flow against a signed-in owner whose vehicle also has one added
 * user. The test navigates straight to the transfer route with the Unpair reason instead of going
 * through vehicle settings. It then clicks through by semantics actions: the opening screen's only
 * clickable, the user row "Sub", and the dialog's confirm button. Success is judged at the backend
 * and in navigation: the owner loses the paired vehicle, the added user becomes its owner, and no
 * SelectAction entry remains on the back stack.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The transfer's users step lists the vehicle's users; a tap picks one as the new owner and opens
 * the confirm dialog, whose button hands the vehicle over, and the flow is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TransferOwnershipUsersScreenTest {
    @Test
    fun subUserConfirmedInTheDialogOwnsTheVehicle() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val userId = app.addUser(ownerId, vehicleId)
        val userApi = app.component.userApiProvider.get() as UserApi
        app.start()
        app.nav.navigate(TransferOwnershipRoute(TransferOwnershipReason.Unpair))
        app.settle()
        // `single()` requires the opening screen to expose exactly one clickable and fails if
        // there are more.
        app.clickables().single().config[SemanticsActions.OnClick].action!!()
        val row = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Sub" } }
        // The user list loads asynchronously, so the test waits for the row before clicking it.
        app.settleUntil { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
        app.settle()
        // The confirm button is searched only among the dialog's nodes, and exactly one may carry
        // this text.
        val confirm = app.dialogClickables().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Transfer ownership dialog button" }
        confirm.config[SemanticsActions.OnClick].action!!()
        // The owner's paired vehicle turning null marks the handover as finished at the backend.
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.pairedVehicle == null }
        assertEquals(userId, runBlocking { userApi.getUser(userId) }.pairedVehicle?.ownerId)
        // Re-reads the whole back stack on each poll, so leaving the flow means no SelectAction
        // entry remains, not merely that another screen is on top.
        val left = { app.nav.currentBackStack.value.none { it.destination.hasRoute(TransferOwnershipRoute.SelectAction::class) } }
        app.settleUntil { left() }
        assertTrue(left())
        app.activity.close()
        app.stop()
    }
}
