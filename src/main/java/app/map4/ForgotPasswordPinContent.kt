package app.map4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.modules.ErrorEffectLambda
import app.modules.ForgotPasswordPinAction
import app.modules.ForgotPasswordPinEvent
import app.modules.ForgotPasswordPinViewModel
import app.modules.PinChangedAction

/** The forgot-password PIN screen: the PIN field and its submit button, driven by its view model. */
@Composable
fun ForgotPasswordPinContent(onNavigation: (ForgotPasswordPinEvent) -> Unit) {
    val viewModel = hiltViewModel<ForgotPasswordPinViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val snackbarHost = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { ErrorEffectLambda(it, onNavigation, context, snackbarHost) }
    }
    Column {
        OutlinedTextField(
            value = state.pin,
            onValueChange = { viewModel.onAction(PinChangedAction(it)) },
            isError = state.isPinErrorVisible,
        )
        Button(onClick = { viewModel.onAction(ForgotPasswordPinAction.DefaultModule) }, enabled = !state.isLoadingVisible) {
            Text(stringResource(android.R.string.ok))
        }
        SnackbarHost(snackbarHost)
    }
}
