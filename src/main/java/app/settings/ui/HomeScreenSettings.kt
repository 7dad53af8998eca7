package app.settings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The home screen setting's title (the plain settings routes give it the same words): a guess. */
private const val HOME_SCREEN_TITLE = "Home screen"

/**
 * The home screen setting (ComposableWrapper kind 14): the view model given, or the one of the
 * current back stack entry; its options (itemList), a tap making the tapped one the selected home
 * screen saved (saveHomeScreenSelection), which the view model's state then follows.
 */
fun settingsScreen(viewModel: SettingsHomeScreenViewModel?, navController: NavHostController, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<SettingsHomeScreenViewModel>()
        val state = screenViewModel.state.collectAsState().value
        SettingsScaffold(HOME_SCREEN_TITLE, navController) {
            itemList(
                state,
                { item -> screenViewModel.viewModelScope.launch { saveHomeScreenSelection(item.screen, screenViewModel) } },
                PaddingValues(),
            )
        }
    }
