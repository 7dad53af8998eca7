package app.consent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.f3.Launcher
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings menu's subscription entry opens the subscription graph at the first commit's paywall
 * (showPaywallScreen over PrivacyViewModel): it activates the vehicle's subscription at the backend,
 * stores the answer, and its Success (NavActionHandler kind 0) opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PaywallTest {
    @Test
    fun thePaywallActivatesTheSubscription() {
        val app = Launcher()
        val (_, vehicleId) = app.signInOwner()
        val sql = (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
        sql.execSQL("UPDATE VehicleEntity SET solsaNo_featureEnabled = 1 WHERE id = ?", arrayOf<Any>(vehicleId))
        app.start()
        app.nav.navigate(AppRoute.Settings.All)
        app.settle()
        val menu = ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        menu.viewModelScope.launch { menu.events.emit(SettingsNavAction.Subscription) }
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class))
        assertTrue(app.nav.previousBackStackEntry!!.destination.hasRoute(SubscriptionRoute.Info::class))
        sql.query("SELECT status FROM SubscriptionEntity").use { assertTrue(it.moveToFirst()); assertEquals("ACTIVE", it.getString(0)) }
        app.activity.close()
        app.stop()
    }
}
