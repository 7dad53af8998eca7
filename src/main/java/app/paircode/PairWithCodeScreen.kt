package app.paircode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.valberex.core.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pair.code.Back
import pair.code.InvitationCodeValueChanged
import pair.code.NavActionHandler
import pair.code.PairWithCodeViewModel
import pair.code.pairWithCodeEffect
import pair.code.sendEventCoroutine
import pair.code.submitPairingCoroutine

/**
 * The pair-with-code step in its plainest form: the invitation code field with its error, Submit
 * (submitPairingCoroutine: validates the code, or pairs with it when the route asks to pair),
 * Dismiss (sendEventCoroutine) and Back. The view model's events go through pairWithCodeEffect:
 * navigation to [onAction] (pair.code.NavActionHandler kind 0), errors to the snackbar.
 */
fun PairWithCodeScreen(onAction: NavActionHandler, composer: Composer, changed: Int) = invokeComposable(composer) {
    val viewModel = hiltViewModel<PairWithCodeViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { pairWithCodeEffect(it, onAction, context, snackbarHostState) }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
            // The first commit's labelled field (ComposeUtils.labeledField): the code and its error's
            // message; no line names the field's label. The keyboard's action submits.
            app.common.ComposeUtils.labeledField(
                Modifier, "", state.invitationCode, state.error,
                { onCodeChanged(viewModel, InvitationCodeValueChanged(it as String)) },
                { viewModel.viewModelScope.launch { viewModel.submitPairingCoroutine() } }, currentComposer, 0,
            )
            if (state.isLoadingVisible) {
                CircularProgressIndicator()
            } else {
                Button(onClick = { viewModel.viewModelScope.launch { viewModel.submitPairingCoroutine() } }) { Text(SUBMIT_LABEL) }
            }
            Button(onClick = { viewModel.viewModelScope.launch { viewModel.sendEventCoroutine() } }) { Text(DISMISS_LABEL) }
            Button(onClick = { onAction(Back) }) { Text(stringResource(R.string.back)) }
        }
    }
}

/**
 * The typed code goes both to the field's state and to the view model's invitationCode, the value
 * submitPairingCoroutine sends.
 */
private fun onCodeChanged(viewModel: PairWithCodeViewModel, action: InvitationCodeValueChanged) {
    viewModel.invitationCode = action.value
    viewModel.state.update { it.copy(invitationCode = action.value) }
}

// No resource holds these texts: guesses.
private const val SUBMIT_LABEL = "Submit"
private const val DISMISS_LABEL = "Close"
