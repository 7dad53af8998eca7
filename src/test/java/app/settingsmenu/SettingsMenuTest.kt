package app.settingsmenu

import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import app.jobs.storeTheftReportFeature
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/**
 * The settings menu is the first commit's list (EventMapper branch 2 over the stored subscription's
 * status) with the firmware update, subscription, ad (SubscriptionAdTest) and support-mail entries; each
 * entry opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SettingsMenuTest {
    /** A signed-in owner whose stored subscription has the theft report feature on. */
    private fun start(theftReport: Boolean) = Launcher().apply {
        signInOwner()
        if (theftReport) storeTheftReportFeature()
        start()
        openSettings()
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val app = start(theftReport = true)
        val entries = linkedMapOf<String, KClass<*>>(
            "Firmware update" to AppRoute.FirmwareUpdate.Available::class, "Subscription" to SubscriptionRoute.Info::class,
            "Account" to AppRoute.Settings.Account::class, "Vehicle" to VehicleSettingsRoute.Settings::class,
            "Theft report" to GarvoTiaRoute.Data::class, "General" to AppRoute.Settings.General::class,
            "Notifications" to AppRoute.Settings.Notification.List::class, "FAQ" to AppRoute.Settings.Faq.List::class,
            "About" to AppRoute.Settings.About::class,
        )
        for ((label, route) in entries) {
            app.tap(label)
            app.settleUntil { app.nav.currentDestination!!.hasRoute(route) }
            assertTrue("$label: ${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(route))
            // Back to the menu, as a user goes back.
            repeat(4) { if (!app.nav.currentDestination!!.hasRoute(AppRoute.Settings.All::class)) app.back() }
            assertTrue("back from $label", app.nav.currentDestination!!.hasRoute(AppRoute.Settings.All::class))
        }
        app.activity.close()
        app.stop()
    }

    /** "Contact support" starts the mail app with the support email (SupportReportBuilder's address and subject). */
    @Test
    fun contactSupportStartsTheMailApp() {
        val app = start(theftReport = false)
        app.tap("Contact support")
        val shadow = org.robolectric.Shadows.shadowOf(app.activity.get().application)
        app.settleUntil { shadow.peekNextStartedActivity()?.action == android.content.Intent.ACTION_SENDTO }
        val mail = shadow.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SENDTO, mail?.action)
        assertEquals(listOf("support@scootermaker.example"), mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)!!.toList())
        // No vehicle has given its firmware, so the body has no firmware section (and no "null" in its place).
        assertFalse("\nnull\n" in mail.getStringExtra(android.content.Intent.EXTRA_TEXT)!!)
        app.activity.close()
        app.stop()
    }

    /** Without the theft report feature the list has no theft report entry. */
    @Test
    fun noTheftReportWithoutItsFeature() {
        val app = start(theftReport = false)
        assertNull(app.clickableWithText("Theft report"))
        app.activity.close()
        app.stop()
    }
}
