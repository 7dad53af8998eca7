/*
 * Composes the dashboard by collecting the view model's one-shot events and its state flow, then
 * rendering a scaffold with the top bar, a snackbar host and ScreenContent. RouteStepRunner
 * navigates to SubscriptionRoute.Ad, while ShowError passes its error and the snackbar host to
 * AppUtils.
 */
package app.dashboard4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.dashboard3.ScreenContent
import app.ui10.ScreenRenderer
import app.ui7.EventsEffect
import app.ui8.createScaffoldState
import app.util2.AppUtils
import com.valberex.core.subscription.presentation.SubscriptionRoute
import org.koin.androidx.compose.koinViewModel

@Composable
fun DashboardScreen(navController: NavController, viewModel: DashboardViewModel = koinViewModel()) {
    val snackbarHostState = createScaffoldState()
    val context = LocalContext.current

    EventsEffect(viewModel.eventFlow) { action ->
        when (action) {
            RouteStepRunner -> navController.navigate(SubscriptionRoute.Ad)
            is ShowError -> {
                AppUtils.showErrorMessage(context, snackbarHostState, action.error)
            }
        }
    }

    // Each new DashboardConnectingState from uiStateFlow recomposes ScreenContent with the current
    // value.
    val uiState by viewModel.uiStateFlow.collectAsState()

    ScreenRenderer.renderScaffold(
        topBar = { DashboardTopBar() },
        snackbarHostState = snackbarHostState,
    ) {
        ScreenContent(
            uiState = uiState,
            viewModel = viewModel,
        )
    }
}
