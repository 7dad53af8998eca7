package app.strava

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.UserApi
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.presentation.StravaActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Account, Strava: the connect row opens StravaActivity, whose result (the code Strava's redirect
 * brings) links Strava at the backend and the card shows it linked; its disconnect, confirmed, unlinks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class StravaLinkTest {
    private val label = "Settings strava label"

    @Test
    fun connectThenDisconnect() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val userApi = app.component.userApiProvider.get() as UserApi
        app.start()
        app.openSettings()
        app.tap("Account")
        // The connect row (the last node reading the Strava label: the switch above reads it too).
        val connect = { app.clickables().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(label) } }
        app.settleUntil { connect() != null }
        connect()!!.config[SemanticsActions.OnClick].action!!()
        app.settle()
        val launched = shadowOf(app.activity.get()).nextStartedActivityForResult
        assertEquals(StravaActivity::class.java.name, launched.intent.component!!.className)

        // The host's part: StravaActivity shows Strava's page, which redirects back with a code.
        val strava = Robolectric.buildActivity(StravaActivity::class.java, launched.intent).create()
        strava.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("valberex://strava?code=c0de")))
        val result = shadowOf(strava.get())
        shadowOf(app.activity.get()).receiveResult(launched.intent, result.resultCode, result.resultIntent)
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.stravaUserId != null && app.texts().contains("Info") }
        assertNotNull(runBlocking { userApi.getUser(ownerId) }.stravaUserId)

        app.tap("Info")
        app.dialogClickables().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Disconnect" }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { runBlocking { userApi.getUser(ownerId) }.stravaUserId == null && connect() != null }
        assertNull(runBlocking { userApi.getUser(ownerId) }.stravaUserId)
        assertNotNull(connect())
        app.activity.close()
        app.stop()
    }
}
