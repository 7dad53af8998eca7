package app.dashboard3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard4.DashboardConnectingState
import kotlinx.coroutines.launch

/**
 * The dashboard while the vehicle connects (app.dashboard4.DashboardScreen): a spinner, and the
 * recording switch while its button state is known; switching it runs the view model's
 * updateRecording (the switch is off while that request runs).
 */
@Composable
fun ScreenContent(uiState: DashboardConnectingState, viewModel: app.dashboard4.DashboardViewModel) {
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        val buttonState = uiState.solsaNoButtonState
        if (buttonState != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = uiState.isRecording,
                    enabled = !buttonState.toggled,
                    onCheckedChange = { checked -> scope.launch { viewModel.updateRecording(checked) } },
                )
            }
        }
    }
}
