package overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.settings.navigation.GeneralSettingsEvents
import app.settings.navigation.RouteEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// The general settings screen (AppRoute.Settings.General) that ScreenRenderer.renderNavHost draws:
// its rows' events go to the first commit's SettingsRouteCollector, which opens each row's screen.

/** What the general settings screen shows; nothing is loaded for it, so it starts and stays empty. */
data class OverviewUiState(val isLoading: Boolean = false)

/** The general settings screen's view model: its state and the row events it hands the screen. */
@HiltViewModel
class OverviewViewModel @Inject constructor() : ViewModel() {
    private val routes = MutableSharedFlow<RouteEvent>()

    val uiState: StateFlow<OverviewUiState> = MutableStateFlow(OverviewUiState())

    /** Each event emitted is routed once (SettingsRouteCollector) by the screen that collects it. */
    val navigation: SharedFlow<RouteEvent> = routes.asSharedFlow()

    fun navigateTo(event: RouteEvent) {
        viewModelScope.launch { routes.emit(event) }
    }
}

/** The general settings' top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverviewTopBar(navController: NavController) {
    TopAppBar(
        title = { Text(OVERVIEW_TITLE) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/**
 * The general settings' rows, in their plainest form: one per GeneralSettingsEvents, each a tap
 * handing its event to the view model. No file shows the rows themselves (their labels and order
 * are the plain general screen's).
 */
@Composable
fun OverviewContent(viewModel: OverviewViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        ROWS.forEach { (label, event) ->
            Text(label, Modifier.fillMaxWidth().clickable { viewModel.navigateTo(event) }.padding(vertical = 12.dp))
        }
    }
}

// The title and labels the code does not give (guesses, as the plain general screen had them).
private const val OVERVIEW_TITLE = "General"
private val ROWS = listOf(
    "Units" to GeneralSettingsEvents.unit,
    "Home screen" to GeneralSettingsEvents.homeScreen,
    "Display" to GeneralSettingsEvents.display,
    "Language" to GeneralSettingsEvents.language,
)
