/*
 * Sets up an owner with one added user on the vehicle and marks the local VehicleEntity row as
 * owned with one sub-user. Deleting from the account card must land on the transfer flow's
 * SelectAction screen. After OK, the user named Sub, and the dialog's transfer button, the app
 * must reach Welcome. A final back press must then either finish the activity or leave Welcome on
 * top.
 */
package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.settingsmenu.back
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An owner whose paired vehicle has a sub-user taps the account card's delete row and is sent to transfer the vehicle first;
 * the transfer to the user confirmed, the account is deleted and the app shows Welcome with nothing behind it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class OwnerDeleteTransferTest {
    @Test
    fun ownerWithUsersTransfersBeforeDeletingAndEndsOnWelcome() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        // The backend gets the sub-user; the SQL below writes the matching flags into the local
        // vehicle row.
        app.addUser(ownerId, vehicleId)
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET isOwner = ?, subUsersCount = ? WHERE id = ?", arrayOf<Any>(1, 1, vehicleId))
        app.start()
        app.openSettings()
        app.tap("Account")
        app.tap("Close")
        // Checks only the top back stack entry, so a matching destination lower in the stack does
        // not count.
        val landed = { app.nav.currentBackStackEntry?.destination?.hasRoute(TransferOwnershipRoute.SelectAction::class) == true }
        app.settleUntil { landed() }
        assertTrue(app.nav.currentBackStackEntry?.destination.toString(), landed())
        app.tap("OK")
        app.tap("Sub")
        // single fails if the dialog shows no button with this label, or more than one.
        app.dialogClickables().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Transfer ownership dialog button" }
            .config[SemanticsActions.OnClick].action!!()
        val welcome = { app.nav.currentDestination?.hasRoute(AppRoute.Welcome::class) == true }
        app.settleUntil { welcome() }
        assertTrue(app.nav.currentDestination.toString(), welcome())
        app.back()
        // Back from Welcome must either finish the activity or leave Welcome on top; either
        // outcome shows no earlier screen is behind it.
        assertTrue(app.nav.currentDestination.toString(), app.activity.get().isFinishing || welcome())
        app.activity.close()
        app.stop()
    }
}
