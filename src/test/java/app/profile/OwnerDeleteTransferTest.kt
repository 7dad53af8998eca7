package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An owner whose paired vehicle has a sub-user taps the account card's delete row and is sent to transfer the vehicle first. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class OwnerDeleteTransferTest {
    @Test
    fun ownerWithUsersTransfersBeforeDeleting() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        app.addUser(ownerId, vehicleId)
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET isOwner = ?, subUsersCount = ? WHERE id = ?", arrayOf<Any>(1, 1, vehicleId))
        app.start()
        app.nav.navigate(AppRoute.Settings.Account)
        val row = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Close" } }
        app.settleUntil { row() != null }
        app.settle()
        row()!!.config[SemanticsActions.OnClick].action!!()
        val landed = { app.nav.currentBackStackEntry?.destination?.hasRoute(TransferOwnershipRoute.SelectAction::class) == true }
        app.settleUntil { landed() }
        assertTrue(app.nav.currentBackStackEntry?.destination.toString(), landed())
        app.activity.close()
        app.stop()
    }
}
