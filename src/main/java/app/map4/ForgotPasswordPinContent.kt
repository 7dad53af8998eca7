/*
 * Shows the forgot-password PIN screen, driven by its Hilt view model. State flows down from
 * stateFlow into the field's text, its error flag and the scaffold's loading indicator. Input
 * flows back up only as actions passed to onAction. One-off events run in a separate collector,
 * and each is handed to ErrorEffectLambda with the navigation callback, the context and the
 * snackbar host.
 */
package app.map4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.modules.ErrorEffectLambda
import app.modules.ForgotPasswordPinAction
import app.modules.ForgotPasswordPinEvent
import app.modules.ForgotPasswordPinViewModel
import app.modules.PinChangedAction
import scaffold.ScreenScaffold
import util.rememberSnackbarHostState

/**
 * The forgot-password PIN screen: the PIN field and its submit button. Its view model's navigation
 * events go to [onNavigation]; errors and a rejected PIN show in the snackbar (app.modules.ErrorEffectLambda
 * handles each event).
 */
@Composable
internal fun ForgotPasswordPinContent(onNavigation: (ForgotPasswordPinEvent) -> Unit) {
    val viewModel: ForgotPasswordPinViewModel = hiltViewModel()
    val context = LocalContext.current
    // One host serves both the event handler and the scaffold, so the handler's messages appear on
    // this screen.
    val snackbarHostState = rememberSnackbarHostState()
    // Keyed on the events flow, so collection starts once and survives recompositions. It restarts
    // only if a different flow object appears.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event -> ErrorEffectLambda(event, onNavigation, context, snackbarHostState) }
    }
    // Reading state through the delegate makes this composable recompose on every new state.
    val state by viewModel.stateFlow.collectAsState()
    ScreenScaffold(topBar = {}, snackbarHostState = snackbarHostState, isLoading = state.isLoadingVisible) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The field shows only state.pin, so a keystroke appears only once the view model
            // stores it from PinChangedAction.
            OutlinedTextField(
                value = state.pin,
                onValueChange = { viewModel.onAction(PinChangedAction(it)) },
                modifier = Modifier.fillMaxWidth(),
                isError = state.isPinErrorVisible,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            // Disabled while loading, so a submit cannot be sent again until the view model clears
            // the loading flag.
            Button(
                onClick = { viewModel.onAction(ForgotPasswordPinAction.DefaultModule) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoadingVisible,
            ) {
                // The platform's OK stands for the button's label, which the code does not give (a guess).
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
