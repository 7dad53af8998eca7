package app.map.route2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.ui10.ScreenRenderer

/**
 * The route select destination: a back arrow over the map and route switcher that
 * RouteSelectContent draws from the view model's state, with the loading indicator while routes
 * load.
 */
@Composable
fun RouteSelectScreen(navController: NavController, viewModel: RouteSelectViewModel) {
    val state = viewModel.uiState.collectAsState()
    ScreenRenderer.renderScaffoldBody(
        topBar = { ScreenRenderer.renderBackButton { navController.popBackStack() } },
        isLoading = state.value.isLoadingVisible,
        content = { innerPadding -> RouteSelectContent(state, viewModel, innerPadding) },
    )
}
