package home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.routes.SettingsEffect
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsState
import app.navigation.routes.SettingsViewModel
import app.navigation.routes.StartMailApp
import app.route.ui.ComposeHelpers
import kotlinx.coroutines.launch
import navigation.ScreenNavigator

/** The settings home's view model under the name its Koin screen obtains it by. */
typealias HomeViewModel = SettingsViewModel

/** A settings entry the user picked; the screen hands its action to the navigator. */
data class OpenSettingsEntry(val action: SettingsNavAction) : SettingsEffect

/** A picked entry goes to the navigator, the mail app is started for StartMailApp, and any other effect is handed to the navigator as it is. */
suspend fun handleHomeEvent(event: SettingsEffect, navigator: ScreenNavigator, context: Context, snackbarHostState: SnackbarHostState) {
    when (event) {
        is OpenSettingsEntry -> navigator(event.action)
        is StartMailApp -> ComposeHelpers.sendEmail(context, event.email)
        else -> navigator(event)
    }
}

/** The settings home's top bar: its title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar() {
    TopAppBar(title = { Text(SETTINGS_TITLE) })
}

/** The settings home's entries, in their plainest form: one row per entry, each opening its screen. */
@Composable
fun HomeContent(viewModel: HomeViewModel, state: SettingsState, innerPadding: PaddingValues) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.padding(innerPadding)) {
        for ((label, action) in ENTRIES) {
            Text(
                label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { viewModel.events.emit(OpenSettingsEntry(action)) } }
                    .padding(16.dp)
            )
        }
    }
}

// The title and entry labels the code does not give (guesses).
private const val SETTINGS_TITLE = "Settings"

private val ENTRIES = listOf(
    "General" to SettingsNavAction.General,
    "Account" to SettingsNavAction.Account,
    "Vehicle settings" to SettingsNavAction.VehicleSettings,
    "Firmware update" to SettingsNavAction.FirmwareUpdate,
    "Notifications" to SettingsNavAction.Notifications,
    "Subscription" to SettingsNavAction.Subscription,
    "Theft report" to SettingsNavAction.GarvoTia,
    "FAQ" to SettingsNavAction.Faq,
    "About" to SettingsNavAction.About,
)
