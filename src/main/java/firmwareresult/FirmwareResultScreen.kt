package firmwareresult

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui10.ScreenRenderer
import firmwareupdate.FirmwareUpdateTopBar

/** The firmware update's Ongoing screen: the running update's progress (no file shows its texts). */
@Composable
fun FirmwareResultScreen(viewModel: FirmwareResultViewModel = hiltViewModel()) {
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
