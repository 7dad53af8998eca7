/*
 * Composable entry point that connects the firmware update view model to a scaffolded screen and
 * turns its one-shot events into navigation.
 */
package firmwareupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui10.ScreenRenderer
import app.ui.util.SetupScreen
import app.ui.util.collectAsEffect
import com.valberex.core.app.presentation.navigation.AppRoute

@Composable
fun Content(
    navController: NavController,
    viewModel: FirmwareUpdateViewModel = hiltViewModel(),
) {
    SetupScreen()
    // Each ScreenOpened event navigates to the Available destination with popTopOfTheStack set.
    viewModel.eventFlow.collectAsEffect { event ->
        when (event) {
            FirmwareUpdateEvent.ScreenOpened -> {
                navController.navigate(
                    route = AppRoute.FirmwareUpdate.Available,
                    popTopOfTheStack = true,
                )
            }
        }
    }
    // Recomposes the body whenever the view model publishes new state; the view model also serves
    // as the screen's action handler.
    val state by viewModel.uiState.collectAsState()
    ScreenRenderer.renderScaffoldBody(
        topBar = { FirmwareUpdateTopBar() },
    ) {
        FirmwareUpdateScreen(
            actionHandler = viewModel,
            state = state,
        )
    }
}
