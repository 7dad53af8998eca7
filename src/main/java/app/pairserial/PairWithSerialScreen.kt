/*
 * Shows the pairing scan step and wires it to PairScanViewModel. The screen reads the view model's
 * state flow to decide which notes, progress bars, modules and buttons appear, and it sends user
 * actions back as events through onEvent. A separate launched effect collects the view model's
 * effects and routes each one through a single EffectHandler, which reaches navigation and the
 * snackbar host. Back skips the view model and goes straight to onAction.
 */
package app.pairserial

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valberex.core.R
import pair.code.NavActionHandler
import pair.ui.AccessCodeClicked
import pair.ui.EffectHandler
import pair.ui.ItemClicked
import pair.ui.PairScanViewModel
import pair.ui.ScanRequested
import pair.ui.UiBack

/**
 * The pairing scan step in its plainest form: Scan (ScanRequested), the scanned modules (a tap
 * sends ItemClicked, which connects or pairs its serial), the access-code entry
 * (AccessCodeClicked), the Bluetooth-off and missing-permission notes, and Back. The view model's
 * effects go through EffectHandler: navigation to [onAction] (pair.code.NavActionHandler kind 2),
 * messages to the snackbar.
 */
fun PairWithSerialScreen(onAction: NavActionHandler, composer: Composer, changed: Int) = invokeComposable(composer) {
    // hiltViewModel hands back the instance scoped to the current owner, so a recomposition reuses
    // the same view model instead of building a new one.
    val viewModel = hiltViewModel<PairScanViewModel>()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the view model, this collection starts once and restarts only when a different
    // instance arrives; the handler is built inside it, so it lives exactly as long as the
    // collection.
    LaunchedEffect(viewModel) {
        val handler = EffectHandler(onAction, context, snackbarHostState)
        viewModel.effects.collect { handler.handle(it) }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
            // The two error notes are checked independently, so both can show at once.
            if (state.isBluetoothDisabledError) Text(stringResource(2131886619), color = MaterialTheme.colorScheme.error)
            if (state.isNoPermissionError) Text(stringResource(R.string.msg_user_permission_scan_not_granted), color = MaterialTheme.colorScheme.error)
            if (state.isScanOngoing) LinearProgressIndicator(Modifier.fillMaxWidth())
            // While loading, the spinner replaces both the module list and Scan, but the
            // access-code and Back buttons stay available.
            if (state.isLoadingVisible) {
                CircularProgressIndicator()
            } else {
                state.bluetoothModules.forEach { module ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.onEvent(ItemClicked(module)) }.padding(vertical = 8.dp)) {
                        Text(module.bluetoothName, style = MaterialTheme.typography.titleMedium)
                        Text(module.serial, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // Scan is disabled while a scan runs, so a second tap cannot start an overlapping
                // scan.
                Button(onClick = { viewModel.onEvent(ScanRequested) }, enabled = !state.isScanOngoing) { Text(SCAN_LABEL) }
            }
            Button(onClick = { viewModel.onEvent(AccessCodeClicked) }) { Text(ACCESS_CODE_LABEL) }
            Button(onClick = { onAction(UiBack) }) { Text(stringResource(R.string.back)) }
        }
    }
}

// No resource holds these texts: guesses.
private const val SCAN_LABEL = "Scan"
private const val ACCESS_CODE_LABEL = "Use an access code"
