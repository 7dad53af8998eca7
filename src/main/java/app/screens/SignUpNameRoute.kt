package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.events.EventBack
import app.events.SignUpViewModel
import app.events.ValidateUserNameAction
import app.navactions.SignUpNavigation
import app.ui.util.collectAsEffect
import com.valberex.core.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sign-up name step (SignUpComposable's destination): the name field with its error's message, Next (the
 * view model's ValidateUserNameAction checks the name and sends Next with it), and Back. The view
 * model's events and Back go to [navigation] (NavActionHandler case 2), which opens the birth-date
 * step or goes back.
 */
@Composable
fun showSignUpRoute(
    navigation: SignUpNavigation,
    viewModel: SignUpViewModel = hiltViewModel(),
) {
    viewModel.eventFlow.collectAsEffect { navigation(it) }
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The first commit's name field (as the pairing name step's form draws it): the name and
        // its error's message. Validation reads userName; the field shows the state's name.
        val onName: (String) -> Unit = { name ->
            viewModel.userName = name
            viewModel.uiState.update { it.copy(name = name) }
        }
        val onDone: () -> Unit = { viewModel.viewModelScope.launch { ValidateUserNameAction(viewModel)(this) } }
        zf.h_2.j(Modifier, stringResource(2131886620), state.name, state.nameError, onName, onDone, currentComposer, 0)
        Button(onClick = onDone) {
            Text(NEXT_LABEL)
        }
        Button(onClick = { navigation(EventBack) }) { Text(stringResource(R.string.back)) }
    }
}

// No resource holds this text: a guess.
private const val NEXT_LABEL = "Next"
