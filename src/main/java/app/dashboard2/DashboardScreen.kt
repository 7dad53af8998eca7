/*
 * Draws the dashboard inside a scaffold, passes view-model events on to navigation and a snackbar,
 * and redraws from the collected UI state.
 */
package app.dashboard2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.collections.NavController
import util.rememberSnackbarHostState
import scaffold.ScreenScaffold
import app.viewstate.EffectHandler

/**
 * Main dashboard screen composable.
 * Shows nothing until the connected state is initialized.
 */
@Composable
fun DashboardScreen(navController: NavController, viewModel: DashboardViewModel = hiltViewModel()) {
    // Shared by the event handler and the scaffold.
    val snackbarHostState = rememberSnackbarHostState()
    val context = LocalContext.current

    // Placed before the initialization check, so events are still handled while the content is
    // hidden.
    EffectHandler(viewModel.events) { event ->
        handleEvent(event, navController, context, snackbarHostState)
    }

    // Each new state triggers recomposition.
    val uiState by viewModel.uiState.collectAsState()

    if (!uiState.isInitialized) {
        return
    }

    ScreenScaffold(snackbarHostState = snackbarHostState) {
        DashboardContent(uiState, viewModel)
    }
}
