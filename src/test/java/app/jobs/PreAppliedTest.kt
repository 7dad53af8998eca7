/*
 * Checks the pre-applied subscription screen from stored data to the server. Before start, the
 * owner is signed in, the vehicle's feature flag is turned on and one inactive subscription row is
 * stored. The test then navigates straight to PreApplied, waits for the package's title and
 * description, taps Activate, and checks both the move to Success and the status the backend now
 * reports.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.subscription.presentation.SubscriptionRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pre-applied screen shows the stored package; its Activate syncs the vehicle's subscription at
 * the backend and, the subscription active, goes on to the success screen (NavActionHandler kind 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PreAppliedTest {
    @Test
    fun activateShowsSuccess() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val sql = (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
        // signInOwner stores this flag as 0; only this vehicle's row is switched on.
        sql.execSQL("UPDATE VehicleEntity SET solsaNo_featureEnabled = 1 WHERE id = ?", arrayOf<Any>(vehicleId))
        // One INACTIVE row with empty feature lists; the title, bound as "Plus", and the inline
        // "Two years" are the texts the screen is expected to show.
        sql.execSQL("INSERT INTO SubscriptionEntity (id, status, activeFeatures, availableFeatures, package_imageUrl, package_title, " +
            "package_descriptionHtml, package_durationMonths) VALUES ('s1', 'INACTIVE', '[]', '[]', '', ?, 'Two years', 24)", arrayOf<Any>("Plus"))
        app.start()
        app.nav.navigate(SubscriptionRoute.PreApplied)
        app.settleUntil { "Plus" in app.texts() }
        assertEquals(true, "Two years" in app.texts())
        // joinToString joins all of a node's texts with ", ", so only a node whose whole text is
        // "Activate" matches.
        app.settleUntil { app.clickables().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Activate" } }
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Activate" }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class) }
        assertEquals(true, app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class))
        // The status is read from the backend through UserApi, not from the local table, so it
        // shows that the sync reached the server.
        assertEquals("ACTIVE", runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(ownerId) }.pairedVehicle!!.subscription.status)
        app.activity.close()
        app.stop()
    }
}
