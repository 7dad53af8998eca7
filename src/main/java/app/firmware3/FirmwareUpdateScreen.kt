package app.firmware3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui10.ScreenRenderer
import com.valberex.core.app.presentation.navigation.AppRoute
import firmware.update.FirmwareUpdateButtonAction
import firmware.update.FirmwareUpdateCollector
import firmware.update.FirmwareUpdateViewModel
import firmwareupdate.FirmwareUpdateTopBar

/**
 * The firmware update's Available screen (the route content's kind 18): the two buttons the view
 * model handles (Install starts the update service, Check sends UpdateIdle, which goes back through
 * FirmwareUpdateCollector). No file shows the screen's texts, so the buttons carry their actions' names.
 */
@Composable
fun FirmwareUpdateScreen(
    navController: NavHostController,
    viewModel: FirmwareUpdateViewModel = hiltViewModel(),
) {
    LaunchedEffect(viewModel) {
        val collector = FirmwareUpdateCollector(navController)
        viewModel.eventFlow.collect { collector(it) }
    }
    ScreenRenderer.renderScaffoldBody(
        topBar = { FirmwareUpdateTopBar() },
    ) {
        Column {
            Button(onClick = {
                viewModel.handleAction(FirmwareUpdateButtonAction.Install)
                // On to the running update's screen, as the graph's Available route led there before.
                navController.navigate(AppRoute.FirmwareUpdate.Ongoing)
            }) { Text(FirmwareUpdateButtonAction.Install.toString()) }
            Button(onClick = { viewModel.handleAction(FirmwareUpdateButtonAction.Check) }) {
                Text(FirmwareUpdateButtonAction.Check.toString())
            }
        }
    }
}
