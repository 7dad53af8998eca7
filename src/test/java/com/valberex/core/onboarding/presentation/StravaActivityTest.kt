/*
 * Launches StravaActivity with an authorize URL, then delivers the redirect URI as a new intent.
 * It checks that the activity finishes with RESULT_OK and returns the redirect's code query
 * parameter under the extra "token".
 */
package com.valberex.core.onboarding.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valberex.app.ShadowFirebaseInitApplication
import org.junit.Assert.assertEquals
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
    fun handsTheRedirectsCodeBackAsToken() {
        // The starting intent carries only an authorize URL; nothing in it is checked.
        val authorize = Intent(Intent.ACTION_VIEW, Uri.parse("https://auth.example.com/oauth/authorize"))
        // setup() drives the activity to resumed, and use closes the controller when the block
        // ends.
        Robolectric.buildActivity(StravaActivity::class.java, authorize).setup().use { controller ->
            // singleTask: the browser's redirect comes back to the running activity as a new intent.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("valberex://strava?code=abc123")))
            val activity = shadowOf(controller.get())
            assertEquals(Activity.RESULT_OK, activity.resultCode)
            // The value of the redirect's code parameter, abc123, comes back unchanged under the
            // key "token".
            assertEquals("abc123", activity.resultIntent.getStringExtra("token"))
        }
    }
}
