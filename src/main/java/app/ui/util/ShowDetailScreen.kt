package app.ui.util

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.settings.ui.SettingsScaffold
import settings.faq.SettingsFaqNavigationHandler
import settings.faq.SettingsFaqViewModel

/** The FAQ screen's title: no resource in the build holds it, a guess. */
private const val FAQ_TITLE = "FAQ"

/**
 * The settings FAQ screen (ComposableWrapper kind 6) in the compiled form: a settings screen whose
 * back button pops it; the view model's effects go through SettingsFaqNavigationHandler (an error
 * as a snackbar, a FAQ's detail opened). A reading: no file in the build shows the FAQ list itself.
 */
fun ShowDetailScreen(navController: NavHostController, viewModel: SettingsFaqViewModel, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val context = LocalContext.current
        val snackbarHostState = remember { SnackbarHostState() }
        LaunchedEffect(viewModel) {
            val onEffect = SettingsFaqNavigationHandler(navController, context, snackbarHostState)
            for (effect in viewModel.events) {
                onEffect(effect)
            }
        }
        SettingsScaffold(FAQ_TITLE, navController) { SnackbarHost(snackbarHostState) }
    }
