package com.valberex.core.onboarding.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class StravaActivityTest {
    @Test
    fun opensTheAuthorizationPageAndHandsTheRedirectsCodeBackAsToken() {
        val app: App = ApplicationProvider.getApplicationContext()
        val authorize = Uri.parse("https://auth.example.com/oauth/authorize?client_id=1")
        Robolectric.buildActivity(StravaActivity::class.java, Intent(Intent.ACTION_VIEW, authorize)).setup().use { controller ->
            assertEquals(authorize, shadowOf(app).nextStartedActivity.data)

            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("valberex://strava?state=s&code=abc123")))
            val activity = controller.get()
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("abc123", shadowOf(activity).resultIntent.getStringExtra("token"))
            assertTrue(activity.isFinishing)
        }
    }
}
