package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import transferownership.TransferOwnershipViewModel

/** The transfer's users step lists the vehicle's users; a tap picks one as the new owner. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TransferOwnershipUsersScreenTest {
    @Test
    fun usersStepListsTheSubUser() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val userId = app.addUser(ownerId, vehicleId)
        app.start()
        app.nav.navigate(TransferOwnershipRoute(TransferOwnershipReason.Unpair))
        app.settle()
        app.clickables().single().config[SemanticsActions.OnClick].action!!()
        val row = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Sub" } }
        app.settleUntil { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
        app.settle()
        val entry = app.nav.currentBackStackEntry!!
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(app.activity.get(), entry))[TransferOwnershipViewModel::class.java]
        assertEquals(userId, viewModel.stateFlow.value.selectedUser?.id)
        app.activity.close()
        app.stop()
    }
}
