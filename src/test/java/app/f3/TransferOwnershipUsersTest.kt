package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.lifecycle.ViewModelProvider
import app.api.UserApi
import app.settings2.VehicleUser
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import transferownership.ConfirmTransfer
import transferownership.TransferOwnershipViewModel
import transferownership.UserSelected

/**
 * The owner unpairs the vehicle handing it over: the select-action step's button leads to the
 * users step, whose view model lists the vehicle's users; the user picked and confirmed owns the
 * vehicle, the owner no longer has it, and the flow is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TransferOwnershipUsersTest {
    @Test
    fun pickedUserBecomesTheOwner() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val userId = app.addUser(ownerId, vehicleId)
        val userApi = app.component.userApiProvider.get() as UserApi
        app.start()
        app.nav.navigate(TransferOwnershipRoute(TransferOwnershipReason.Unpair))
        app.settle()
        app.clickables().single().config[SemanticsActions.OnClick].action!!()
        app.settle()
        // The users step's view model, made as hiltViewModel() makes it on the entry.
        val entry = app.nav.currentBackStackEntry!!
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(app.activity.get(), entry))[TransferOwnershipViewModel::class.java]
        app.settleUntil { viewModel.stateFlow.value.users.isNotEmpty() }
        val user: VehicleUser = viewModel.stateFlow.value.users.single()
        viewModel.handleEvent(UserSelected(user))
        app.settle()
        viewModel.handleEvent(ConfirmTransfer)
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.pairedVehicle == null }
        assertNull(runBlocking { userApi.getUser(ownerId) }.pairedVehicle)
        assertEquals(vehicleId, runBlocking { userApi.getUser(userId) }.pairedVehicle?.id)
        app.settleUntil { app.nav.currentBackStack.value.none { it.destination.hasRoute(TransferOwnershipRoute.SelectAction::class) } }
        assertTrue(app.nav.currentBackStack.value.none { it.destination.hasRoute(TransferOwnershipRoute.SelectAction::class) })
        app.activity.close()
        app.stop()
    }
}
