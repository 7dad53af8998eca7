package app.map.route2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.ui10.ScreenRenderer

/**
 * The route select destination: the first commit's top bar (TopBarContent variant 0: the
 * destination's title, a back arrow and RouteAction 0) over the map and route switcher that
 * RouteSelectContent draws from the view model's state, with the loading indicator while routes
 * load, and the snackbar host that shows the effects' messages.
 */
@Composable
fun RouteSelectScreen(navController: NavController, viewModel: RouteSelectViewModel, snackbarHostState: SnackbarHostState) {
    val state = viewModel.uiState.collectAsState()
    ScreenRenderer.renderScaffoldBody(
        topBar = { TopBarContent(navController, state, viewModel, 0).invoke(currentComposer, 0) },
        snackbarHostState = snackbarHostState,
        isLoading = state.value.isLoadingVisible,
        content = { innerPadding -> RouteSelectContent(state, viewModel, innerPadding) },
    )
}
