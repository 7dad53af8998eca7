package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dragger.NavigationScreens
import app.route.handlers.NavActionHandler
import app.ui.forgotpasswordreset.PasswordError as ResetError
import app.ui.util.collectAsEffect
import com.valberex.core.R
import signup.password.PasswordBack
import signup.password.PasswordChanged
import signup.password.PasswordError
import signup.password.PasswordErrorType
import signup.password.SignUpPasswordViewModel

/**
 * The sign-up password step: the password field with its strength error, Next (the view model
 * checks the password and hands on Next), and Back. The view model's events and Back go to
 * [navActionHandler] (NavActionHandler case 3), which opens the name step or goes back.
 */
@Composable
fun SignUpPasswordScreen(
    navActionHandler: NavActionHandler,
    viewModel: SignUpPasswordViewModel = hiltViewModel(),
) {
    viewModel.eventFlow.collectAsEffect { navActionHandler(it) }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = state.password,
            onValueChange = { viewModel.onEvent(PasswordChanged(it)) },
            visualTransformation = PasswordVisualTransformation(),
            isError = state.passwordError != null,
        )
        // The reset screen's field messages: too short as there, a missing digit or capital as too weak.
        state.passwordError?.let { error ->
            val status = if (error == PasswordErrorType.TooShort) ResetError.TOO_SHORT else ResetError.TOO_WEAK
            NavigationScreens.resolveStatusText(status)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
        Button(onClick = { viewModel.onEvent(PasswordError) }) { Text(NEXT_LABEL) }
        Button(onClick = { navActionHandler(PasswordBack) }) { Text(stringResource(R.string.back)) }
    }
}

// No resource holds this text: a guess.
private const val NEXT_LABEL = "Next"
