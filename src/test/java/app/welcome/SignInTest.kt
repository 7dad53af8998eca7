package app.welcome

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.api.UserApi
import app.jobs.Launcher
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
import java.net.HttpURLConnection
import java.net.URL

/** Taps the clickable node that reads [label]. */
internal fun Launcher.tap(label: String) {
    clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** Types [text] into the screen's [field]th text field. */
internal fun Launcher.type(field: Int, text: String) {
    nodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    settle()
}

/** From Welcome: Sign in, Sign in with email, the email and password typed, and the sign-in button (its first-commit label). */
internal fun Launcher.signIn(email: String, password: String) {
    tap("Sign in")
    tap("Sign in with email")
    type(0, email)
    type(1, password)
    tap("Send feedback")
}

/**
 * Sign in with email from Welcome: the push token comes from Play services' registration (its stand-in),
 * a wrong password shows the backend's 401 and the right one leads to the signed-in start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignInTest {
    @Test
    fun wrongPasswordShowsThe401AndTheRightOneSignsIn() {
        val app = Launcher()
        runBlocking { app.vehicleApi.register(RegisterUserRequestDto(null, null, "rider@example.com", "secret1A", "Rider", "male", 0L, false, null), "k") }
        app.start()
        app.signIn("rider@example.com", "secret9Z")
        app.settleUntil { app.texts().any { "HTTP 401" in it } }
        assertTrue(app.texts().toString(), app.texts().any { "HTTP 401" in it })
        // The email field stands below the "Sign in" bar.
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Sign in" }
        assertTrue(app.nodes().first { SemanticsActions.SetText in it.config }.boundsInRoot.top >= bar.boundsInRoot.bottom)
        app.type(1, "secret1A")
        app.tap("Send feedback")
        app.settleUntil { app.nav.currentDestination!!.hierarchy.any { it.hasRoute(AppRoute.Dashboard::class) } }
        assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hierarchy.any { it.hasRoute(AppRoute.Dashboard::class) })
        app.activity.close()
        app.stop()
    }

    /** A user registered with no marketing answer is asked once signed in (the main screen's banner); Yes reaches the backend. */
    @Test
    fun aUserWithNoMarketingAnswerIsAskedAndTheAnswerReachesTheBackend() {
        val app = Launcher()
        val registration = URL(app.backend.baseUrl + "registration").openConnection() as HttpURLConnection
        registration.requestMethod = "POST"
        registration.doOutput = true
        registration.setRequestProperty("Content-Type", "application/json")
        registration.outputStream.use { it.write("""{"email":"n@example.com","password":"secret1A","name":"N","marketingConsent":null}""".toByteArray()) }
        assertEquals(200, registration.responseCode)
        app.start()
        app.signIn("n@example.com", "secret1A")
        app.settleUntil { "Yes" in app.texts() }
        app.tap("Yes")
        val userApi = app.component.userApiProvider.get() as UserApi
        val answer = { runBlocking { userApi.getUser(1L) }.marketingConsent }
        app.settleUntil { answer() == true }
        assertEquals(true, answer())
        app.activity.close()
        app.stop()
    }
}
