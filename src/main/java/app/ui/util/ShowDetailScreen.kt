package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavHostController
import app.settings.ui.SettingsScaffold
import settings.faq.SettingsFaqViewModel

/** The FAQ screen's title: no resource in the build holds it, a guess. */
private const val FAQ_TITLE = "FAQ"

/**
 * The settings FAQ screen (ComposableWrapper kind 6) in the compiled form: a settings screen whose
 * back button pops it. A reading: no file shows more, and the view model holds no list to show.
 */
fun ShowDetailScreen(navController: NavHostController, viewModel: SettingsFaqViewModel, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        SettingsScaffold(FAQ_TITLE, navController) {}
    }
