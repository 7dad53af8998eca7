package app.i3

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.api.SessionApi
import app.f3.Launcher
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.remote.dto.SessionRequestDto
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph's sign-up gender step: a gender picked and Next register the account and leave sign-up for the home route. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpGenderTest {
    @Test
    fun nextEndsSignUp() {
        val app = Launcher()
        app.start()
        storePushToken()
        app.nav.navigate(SignUpRoute.Gender(PairInfo.Serial("S1"), true, "g@example.com", "secret1A", "Rider", 631152000000L))
        app.settle()
        fun nodes() = app.clickables()
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }.config[SemanticsActions.OnClick].action!!()
        app.settle()
        // Next: the lowest clickable (below the choices).
        nodes().maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination?.hasRoute(AppRoute.Dashboard.Main::class) == true }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        val session = runBlocking {
            (app.component.sessionApiProvider.get() as SessionApi)
                .createSession(SessionRequestDto(email = "g@example.com", password = "secret1A", notificationKey = "k"), "key")
        }
        assertEquals("Rider", session.user.name)
        app.activity.close()
        app.stop()
    }

    /** Gives Firebase messaging the push token a device with Play services holds (none can be fetched here). */
    private fun storePushToken() {
        val messaging = FirebaseMessaging.getInstance()
        fun <T> FirebaseMessaging.call(name: String): T =
            FirebaseMessaging::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this) as T
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, ApplicationProvider.getApplicationContext<Context>())
        val metadata = FirebaseMessaging::class.java.getDeclaredField("metadata").apply { isAccessible = true }.get(messaging)
        val version = metadata.javaClass.getDeclaredMethod("getAppVersionCode").apply { isAccessible = true }.invoke(metadata)
        val sender = metadata.javaClass.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java)
            .apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance())
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, messaging.call<String>("getSubtype"), sender, "push-token", version)
    }
}
