package firmwareresult

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.firmware2.Failure
import com.valberex.core.app.presentation.navigation.AppRoute
import firmwareupdate.navigate
import app.ui10.ScreenRenderer
import firmwareupdate.FirmwareUpdateTopBar

/** The firmware update's Ongoing screen: the running update's progress (no file shows its texts); the run's result leads on to Error (a Failure, its message) or Success. */
@Composable
fun FirmwareResultScreen(navController: NavController, viewModel: FirmwareResultViewModel = hiltViewModel()) {
    LaunchedEffect(viewModel) {
        viewModel.result.collect { result ->
            navController.navigate(if (result is Failure) AppRoute.FirmwareUpdate.Error(result.message) else AppRoute.FirmwareUpdate.Success, popTopOfTheStack = true)
        }
    }
    val progress by viewModel.progress.collectAsState()
    ScreenRenderer.renderScaffoldBody(
        topBar = { FirmwareUpdateTopBar() },
    ) {
        Column {
            LinearProgressIndicator(progress = { (progress ?: 0) / 100f })
            Text("${progress ?: 0}%")
        }
    }
}
