package app.dashboard3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard4.DashboardConnectingState
import app.mapping.ShowAuthScreen
import callbacks.OneArgCallback
import app.units2.SettingsEmitter
import app.units2.SettingsUnitState
import app.units2.UnitsViewModel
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

/**
 * The units settings' body (app.mapping.showNavigationHost): the unit screen showing [state] (the
 * view model's state flow value, a SettingsUnitState); a chosen unit goes to the view model as
 * TemperatureUnitSet or DistanceUnitSet (SettingsEmitter).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenContent(state: Any?, viewModel: UnitsViewModel) {
    ShowAuthScreen(
        state as SettingsUnitState,
        SettingsEmitter(viewModel, 1) as OneArgCallback,
        SettingsEmitter(viewModel, 0) as OneArgCallback,
        PaddingValues(),
        currentComposer,
        0,
    )
}
