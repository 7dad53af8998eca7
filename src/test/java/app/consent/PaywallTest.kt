package app.consent

import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.subscription.presentation.SubscriptionRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings menu's subscription entry (a tap) opens the subscription graph at the first commit's paywall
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
        app.openSettings()
        app.tap("Subscription")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Success::class))
        assertTrue(app.nav.previousBackStackEntry!!.destination.hasRoute(SubscriptionRoute.Info::class))
        sql.query("SELECT status FROM SubscriptionEntity").use { assertTrue(it.moveToFirst()); assertEquals("ACTIVE", it.getString(0)) }
        app.activity.close()
        app.stop()
    }

    /**
     * With the vehicle's subscription feature off the paywall activates nothing: it shows the stored
     * subscription's features and offers the theft report's subscription, which its tap opens.
     */
    @Test
    fun withTheFeatureOffThePaywallOffersTheTheftReport() {
        val app = Launcher()
        app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO SubscriptionEntity (id, status, activeFeatures, availableFeatures) VALUES (?, ?, ?, ?)",
            arrayOf<Any>("s1", "INACTIVE", "[\"VEHICLE_LOCATION\"]", "[\"VEHICLE_LOCATION\", \"GARVO_TIA\"]"))
        app.start()
        app.openSettings()
        app.tap("Subscription")
        app.settleUntil { "Theft report: Off" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Vehicle location: On", "Theft report: Off")))
        app.tap("Theft report subscription")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(GarvoTiaRoute.Subscription::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(GarvoTiaRoute.Subscription::class))
        app.activity.close()
        app.stop()
    }
}
