package app.map.route2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.ui10.ScreenRenderer

/**
 * The route select destination: a back arrow over the map and route switcher that
 * RouteSelectContent draws from the view model's state, with the loading indicator while routes
 * load, and the snackbar host that shows the effects' messages.
 */
@Composable
fun RouteSelectScreen(navController: NavController, viewModel: RouteSelectViewModel, snackbarHostState: SnackbarHostState) {
    val state = viewModel.uiState.collectAsState()
    ScreenRenderer.renderScaffoldBody(
        topBar = { ScreenRenderer.renderBackButton { navController.popBackStack() } },
        snackbarHostState = snackbarHostState,
        isLoading = state.value.isLoadingVisible,
        content = { innerPadding -> RouteSelectContent(state, viewModel, innerPadding) },
    )
}
