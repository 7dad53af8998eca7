package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.settings.viewmodel.SettingsViewModel

/**
 * The settings menu's body as bindViewModel calls it, with the view model alone: its current
 * state goes to the menu's body that ScreenRenderer.renderHomeScreen shows (home.HomeContent).
 */
@Composable
fun SettingsContent(viewModel: SettingsViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    home.HomeContent(viewModel, uiState, androidx.compose.foundation.layout.PaddingValues())
}
