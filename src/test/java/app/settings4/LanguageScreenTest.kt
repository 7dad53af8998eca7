package app.settings4

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The language setting is the first commit's screen (NavigationScreens.NavigationScreen over the
 * language view model, app.settings4.SettingsViewModel): a tapped language is applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class LanguageScreenTest {
    @Test
    fun tappedLanguageIsApplied() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Settings.General.Language)
        app.settle()
        assertTrue("Language" in app.texts())
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "en" }
            .config[SemanticsActions.OnClick].action!!()
        val locales = { AppCompatDelegate.getApplicationLocales().toLanguageTags() }
        app.settleUntil { locales() == "en" }
        assertEquals("en", locales())
        app.activity.close()
        app.stop()
    }
}
