package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.map.ui.optionSelector
import app.settings.mode.AlwaysOffSelection
import app.settings.mode.AlwaysSelection
import app.settings.mode.ModeViewModel
import app.settings.mode.OnWhileNavigatingSelection
import app.settings.mode.SelectionOption
import app.settings.mode.SetAlwaysOnDisplayModeRoutine
import app.settings.mode.SettingsDisplayState
import app.settings.ui.SettingsScaffold
import app.support.AlwaysOnDisplayMode
import kotlinx.coroutines.launch

/** The display setting's title (the plain settings routes give it the same word): a guess. */
private const val DISPLAY_TITLE = "Display"

/**
 * The always-on display setting (ComposableWrapper kind 4): the view model given, or the one of
 * the current back stack entry; one row per mode (the order is a guess), the stored one checked;
 * a tap logs and stores the tapped mode (SetAlwaysOnDisplayModeRoutine).
 */
fun UiHelpers.composeNavScaffold(viewModel: ModeViewModel?, navController: NavHostController, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<ModeViewModel>()
        val mode = (screenViewModel.uiState.collectAsState().value as SettingsDisplayState).alwaysOnDisplayMode
        SettingsScaffold(DISPLAY_TITLE, navController) {
            optionSelector(
                0,
                { option ->
                    screenViewModel.viewModelScope.launch {
                        SetAlwaysOnDisplayModeRoutine((option as SelectionOption).mode as AlwaysOnDisplayMode, screenViewModel)()
                    }
                },
                Modifier,
                listOf(
                    OnWhileNavigatingSelection(mode == AlwaysOnDisplayMode.ON_WHILE_NAVIGATING),
                    AlwaysSelection(mode == AlwaysOnDisplayMode.ALWAYS),
                    AlwaysOffSelection(mode == AlwaysOnDisplayMode.ALWAYS_OFF),
                ),
                currentComposer,
            )
        }
    }
