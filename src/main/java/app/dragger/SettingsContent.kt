package app.dragger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.routes.SettingsState
import app.settings4.SettingsViewModel

/**
 * The settings menu's body (NavigationScreens.NavigationScreen) in its plainest form: the offline
 * notice while offline, then one row per item the view model's items source gives. No file shows
 * the item rows themselves, so each shows its item's text.
 */
@Composable
internal fun SettingsContent(uiState: SettingsState, viewModel: SettingsViewModel) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (uiState.isOffline) {
            Text(SETTINGS_OFFLINE_MESSAGE)
        }
        uiState.items.forEach { item -> Text(item.toString()) }
    }
}

// No resource holds this text: a guess.
private const val SETTINGS_OFFLINE_MESSAGE = "You are offline"
