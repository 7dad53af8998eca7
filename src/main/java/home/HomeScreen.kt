package home

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.ui.SettingsMenuItems
import app.consent.viewmodel.NavActionHandler
import app.navigation.routes.ItemClicked
import app.navigation.routes.SettingsEffect
import app.navigation.routes.SettingsState
import app.navigation.routes.SettingsViewModel
import app.navigation.routes.SnackbarEffectCollector
import app.navigation.routes.onAction
import app.navigation.routes.open
import app.navigation.routes.SupportMail
import app.navigation.routes.mailSupport
import app.navigation.routes.SettingsNavAction
import app.support.SupportButton
import navigation.ScreenNavigator

// The settings menu's pieces that ScreenRenderer.renderHomeScreen names (SettingsNavGraphBuilder.show
// calls it with NavActionHandler kind 11). Its view model is the settings view model
// (app.navigation.routes.SettingsViewModel, ComponentFactory kind 77).

/**
 * The settings menu's effects go to the first commit's SnackbarEffectCollector, which takes the same
 * navigator, context and snackbar host: a menu entry's navigation to the navigator, the mail app, the
 * snackbar message.
 */
suspend fun handleHomeEvent(event: Any?, navigator: ScreenNavigator, context: Context, snackbarHostState: SnackbarHostState) {
    SnackbarEffectCollector(navigator as NavActionHandler, context, snackbarHostState)(event as SettingsEffect)
}

/** The settings menu's top bar: its title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar() {
    TopAppBar(title = { Text(SETTINGS_TITLE) })
}

// No resource holds these texts: guesses.
private const val SETTINGS_TITLE = "Settings"
private const val SETTINGS_OFFLINE_MESSAGE = "You are offline"

/**
 * The settings menu's body inside the scaffold's padding: the offline notice while offline, then
 * the menu's items (showContent, as ScreenLambda kind 10 restarts it). A tapped list item goes to the
 * view model's action entry as ItemClicked, an entry no list item stands for is opened as it is, and
 * the support mail entry mails support.
 */
@Composable
fun HomeContent(viewModel: SettingsViewModel, uiState: SettingsState, innerPadding: PaddingValues) {
    Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        if (uiState.isOffline) {
            Text(SETTINGS_OFFLINE_MESSAGE, Modifier.padding(16.dp))
        }
        SettingsMenuItems(Modifier, uiState) { item ->
            when (item) {
                is SettingsNavAction -> viewModel.open(item)
                is SupportButton -> viewModel.onAction(ItemClicked(item))
                SupportMail -> viewModel.mailSupport()
            }
        }
    }
}
