/*
 * Signs in an owner and turns the vehicle's subscription feature on directly in the Room database.
 * It then starts the app and navigates straight to the pre-applied screen. Buttons are pressed by
 * calling their semantics OnClick action rather than by touch events. The outcome is checked
 * twice: at the backend through UserApi, and on the navigation back stack.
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the pre-applied screen's Activate later, the activate-later screen's button activates the
 * vehicle's subscription at the backend and, the subscription active, closes both screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class ActivateLaterTest {
    @Test
    fun activatingClosesTheSubscriptionScreens() {
        val app = Launcher()
        // The database row changes before start, so the app launches with the feature already
        // enabled for this vehicle.
        val (ownerId, vehicleId) = app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE VehicleEntity SET solsaNo_featureEnabled = 1 WHERE id = ?", arrayOf<Any>(vehicleId))
        val userApi = app.component.userApiProvider.get() as UserApi
        app.start()
        app.nav.navigate(SubscriptionRoute.PreApplied)
        // Waits until there is a clickable whose text entries, joined with commas, equal label,
        // then calls its click action. A node with several text entries therefore has to be
        // matched by the joined string.
        val tap = { label: String ->
            val button = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!()
        }
        tap("Activate later")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.ActivateLater::class) }
        tap("OK")
        app.settleUntil { !app.nav.currentDestination!!.hasRoute(SubscriptionRoute.ActivateLater::class) }
        assertEquals("ACTIVE", runBlocking { userApi.getUser(ownerId) }.pairedVehicle!!.subscription.status)
        // The whole back stack is searched, so PreApplied must have been popped, not just covered
        // by another screen.
        assertFalse(app.nav.currentBackStack.value.any { it.destination.hasRoute(SubscriptionRoute.PreApplied::class) })
        app.activity.close()
        app.stop()
    }
}
