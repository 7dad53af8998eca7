/*
 * Seeds the fake backend with three FAQs in two groups, signs the owner in and starts the app,
 * then opens the FAQ entry from Settings. It checks that the questions are shown under their group
 * names, then taps a question and checks that the detail route shows its answer.
 */
package faq

import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the Settings tab's FAQ entry the owner sees the backend's groups and questions, and a tapped question opens its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class FaqListTest {
    @Test
    fun backendFaqsShowAndOpen() {
        val app = Launcher()
        app.signInOwner()
        app.backend.addFaq("Riding", "Q1", "A1")
        app.backend.addFaq("Account", "Q2", "A2")
        app.backend.addFaq("Riding", "Q3", "A3")
        app.start()
        app.openSettings()
        app.tap("FAQ")
        // Waits until the list has loaded, signalled by Q3 being on screen.
        app.settleUntil { "Q3" in app.texts() }
        val texts = app.texts()
        // Filtering keeps only the seeded strings, so other screen text is ignored. Q3 appears
        // under Riding right after Q1 even though it was added after Account, so questions are
        // grouped, and groups follow the order they were first added.
        assertEquals(listOf("Riding", "Q1", "Q3", "Account", "Q2"), texts.filter { it in setOf("Riding", "Account", "Q1", "Q2", "Q3") })
        app.tap("Q2")
        app.settleUntil { "A2" in app.texts() }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Faq.Detail::class))
        // The screen texts are passed as the failure message, so a failure shows what was on
        // screen.
        assertTrue(app.texts().toString(), "A2" in app.texts())
        app.activity.close()
        app.stop()
    }
}
