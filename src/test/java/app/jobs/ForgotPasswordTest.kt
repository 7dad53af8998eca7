package app.jobs

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.toRoute
import app.welcome.tap
import app.welcome.type
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Forgot password from Welcome by taps: Sign in, Sign in with email, the email typed and the forgot
 * action; the email step asks the backend for a recovery and goes on to the PIN step, the mailed PIN
 * leads to the new-password step, the new password is set and the flow ends back at the email
 * sign-in, where the new password signs the rider in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class ForgotPasswordTest {
    @Test
    fun forgotPasswordSetsANewPasswordAndEndsAtSignIn() {
        // A crash in a screen's coroutine is recorded (the app's crash handler would end the JVM).
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val app = Launcher()
        val entry = { app.nav.currentBackStackEntry!! }
        try {
            runBlocking { app.vehicleApi.register(RegisterUserRequestDto(null, null, "rider@example.com", "secret1A", "Rider", "male", 0L, false, null), "k") }
            app.start()
            app.tap("Sign in")
            app.tap("Sign in with email")
            app.type(0, "rider@example.com")
            // The form's forgot action (its first-commit label, action_submit).
            app.tap("Action submit")
            app.settleUntil { entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordEmail>() }
            assertEquals("rider@example.com", entry().toRoute<AppRoute.SignIn.ForgotPasswordEmail>().email)
            // Each step's button by its first-commit label (a resource the code names by number reads its name).
            app.tap("string_7f1200cf")
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordPin>() }
            assertEquals(emptyList<Throwable>(), crashes)
            val pinRoute = entry().toRoute<AppRoute.SignIn.ForgotPasswordPin>()
            assertEquals("rider@example.com", pinRoute.email)
            app.type(0, app.backend.recoveryPin(pinRoute.requestId)!!)
            app.tap("OK")
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordReset>() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(AppRoute.SignIn.ForgotPasswordReset(pinRoute.requestId, "rider@example.com"),
                entry().toRoute<AppRoute.SignIn.ForgotPasswordReset>())
            app.type(0, "secret2B")
            app.type(1, "secret2B")
            app.tap("Lane retry fetch")
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.Email>() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(entry().destination.route, entry().destination.hasRoute<AppRoute.SignIn.Email>())
            // The new password signs the rider in.
            app.type(0, "rider@example.com")
            app.type(1, "secret2B")
            app.tap("Send feedback")
            app.settleUntil { app.nav.currentDestination!!.hierarchy.any { it.hasRoute(AppRoute.Dashboard::class) } }
            assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hierarchy.any { it.hasRoute(AppRoute.Dashboard::class) })
            app.activity.close()
        } finally {
            app.stop()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
