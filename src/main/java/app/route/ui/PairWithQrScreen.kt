package app.route.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.connection.state.LifecycleOrVibrationAction
import app.consent.viewmodel.ReferenceAdapter
import app.pair2.DismissEvent
import app.pair2.PairEvent
import app.pair2.PairViewModel
import app.pair2.ShowResultMessage
import app.pair2.StepCode
import pair.code.NavActionHandler

/**
 * The pair-with-QR step in its plainest form. No camera scanner is on the class path, so the
 * scanned text is entered in a field and Scan hands it to LifecycleOrVibrationAction kind 1, which
 * vibrates and hands it on to the view model as QrCodeFound (it validates the code, or pairs with
 * it when the route asks to pair); Enter code (StepCode) and
 * Close (DismissEvent). The view model's events go through ShowResultMessage: navigation to
 * [onAction] (pair.code.NavActionHandler kind 1), messages to the snackbar.
 */
fun PairWithQrScreen(onAction: NavActionHandler, composer: Composer, changed: Int) = invokeComposable(composer) {
    val viewModel = hiltViewModel<PairViewModel>()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    var scanned by remember { mutableStateOf("") }
    // The first commit's found-code handler: vibrates, then hands QrCodeFound to the view model.
    val hasVibrated = remember { mutableStateOf(false) }
    val onCodeFound = remember(viewModel) {
        LifecycleOrVibrationAction(context, object : ReferenceAdapter, java.io.Serializable {
            override fun invoke(event: Any?) = viewModel.onEvent(event as PairEvent)
        }, hasVibrated, 1)
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { ShowResultMessage(it, onAction, context, snackbarHostState) }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
            OutlinedTextField(value = scanned, onValueChange = { scanned = it })
            if (state.loading) {
                CircularProgressIndicator()
            } else {
                Button(onClick = { onCodeFound(scanned) }, enabled = state.submitEnabled && scanned.isNotBlank()) { Text(SCAN_LABEL) }
            }
            Button(onClick = { onAction(StepCode) }) { Text(ENTER_CODE_LABEL) }
            Button(onClick = { viewModel.onEvent(DismissEvent) }) { Text(CLOSE_LABEL) }
        }
    }
}

// No resource holds these texts: guesses.
private const val SCAN_LABEL = "Scan"
private const val ENTER_CODE_LABEL = "Enter the code"
private const val CLOSE_LABEL = "Close"
