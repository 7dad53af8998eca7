package app.f3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.events2.EventAction
import app.events2.ForgotPasswordViewModel
import app.events2.ResetEvent
import app.modules.ForgotPasswordPinAction
import app.modules.PinChangedAction
import app.ui.forgotpasswordreset.ForgotPasswordResetViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import q6.EmailChanged
import q6.ForgotPasswordClicked
import q6.LoginViewModel
import java.net.HttpURLConnection
import java.net.URL

/**
 * Forgot password from the sign-in screen: the email step asks the backend for a recovery and goes on
 * to the PIN step, the mailed PIN leads to the new-password step, and the new password is set and the
 * flow ends back at the email sign-in.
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
        try {
            runBlocking { app.vehicleApi.register(RegisterUserRequestDto(null, null, "rider@example.com", "secret1A", "Rider", "male", 0L, false, null), "k") }
            app.start()
            // Welcome's "Sign in", then the options' "Sign in with email".
            app.nav.navigate(AppRoute.SignIn)
            app.settle()
            app.nav.navigate(AppRoute.SignIn.Email())
            app.settle()
            val entry = { app.nav.currentBackStackEntry!! }
            fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(entry())[type]
            val login = viewModel(LoginViewModel::class.java)
            login.onEvent(EmailChanged("rider@example.com"))
            login.onEvent(ForgotPasswordClicked)
            app.settleUntil { entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordEmail>() }

            viewModel(ForgotPasswordViewModel::class.java).onAction(ResetEvent.INSTANCE)
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordPin>() }
            assertEquals(emptyList<Throwable>(), crashes)
            val pinRoute = entry().toRoute<AppRoute.SignIn.ForgotPasswordPin>()
            assertEquals("rider@example.com", pinRoute.email)

            // The PIN step's view model is internal to the app: reached by its class name.
            @Suppress("UNCHECKED_CAST")
            val pinViewModel = viewModel(Class.forName("app.modules.ForgotPasswordPinViewModel") as Class<ViewModel>)
            pinViewModel.javaClass.getMethod("onAction", ForgotPasswordPinAction::class.java)
                .invoke(pinViewModel, PinChangedAction(app.backend.recoveryPin(pinRoute.requestId)!!))
            EventAction(pinViewModel, 3)()
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.ForgotPasswordReset>() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(AppRoute.SignIn.ForgotPasswordReset(pinRoute.requestId, "rider@example.com"),
                entry().toRoute<AppRoute.SignIn.ForgotPasswordReset>())

            val resetViewModel = viewModel(ForgotPasswordResetViewModel::class.java)
            val listener = Class.forName("app.ui.forgotpasswordreset.PasswordTextListener")
                .getConstructor(ForgotPasswordResetViewModel::class.java, Int::class.javaPrimitiveType)
            for (index in 0..1) {
                @Suppress("UNCHECKED_CAST")
                (listener.newInstance(resetViewModel, index) as (String) -> Unit)("secret2B")
            }
            EventAction(resetViewModel, 6)()
            app.settleUntil { crashes.isNotEmpty() || entry().destination.hasRoute<AppRoute.SignIn.Email>() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(AppRoute.SignIn.Email(), entry().toRoute<AppRoute.SignIn.Email>())
            // The backend now signs the rider in with the new password.
            val session = URL(app.backend.baseUrl + "session").openConnection() as HttpURLConnection
            session.requestMethod = "POST"
            session.doOutput = true
            session.setRequestProperty("Content-Type", "application/json")
            session.outputStream.use { it.write("""{"email":"rider@example.com","password":"secret2B"}""".toByteArray()) }
            assertEquals(200, session.responseCode)
        } finally {
            app.stop()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
