package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.home.BrandChanged
import app.home.ColorChanged
import app.home.FrameNumberChanged
import app.home.ModelChanged
import app.home.NameChanged
import app.home.VehiclePassportState

/**
 * The vehicle passport's scaffold in the compiled form ScreenLambda kind 8 calls it by: the
 * snackbar host over the passport's fields ([PassportFields]), edits handed to [onEvent].
 */
fun SnackbarScaffold(state: VehiclePassportState, snackbarHostState: SnackbarHostState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            PassportFields(Modifier.padding(padding), state, onEvent, null)
        }
    }

/**
 * The vehicle passport's fields in the compiled form ScreenLambda kind 9 calls it by: edits go to
 * [onEvent], the keyboard's done runs [onDone] (a ui2.ActionDispatcher: it clears focus and
 * hands its event on).
 */
fun SettingsContent(state: VehiclePassportState, onEvent: (Any?) -> Unit, onDone: ui2.ActionDispatcher, composer: Composer, changed: Int) =
    invokeComposable(composer) { PassportFields(Modifier, state, onEvent, onDone) }

/**
 * The passport's editable texts (name, model, brand, colour, frame number), each edit sent as its
 * SettingsEvent (the events app.ui.theme.EventDispatcher kind 7 applies), enabled while editing is;
 * then the read-only serial and firmware versions; a spinner while loading.
 */
@Composable
internal fun PassportFields(modifier: Modifier, state: VehiclePassportState, onEvent: (Any?) -> Unit, onDone: (() -> Any)?) {
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        }
        val fields = listOf<Pair<String, (String) -> Any>>(
            state.vehicleName to { it: String -> NameChanged(it) },
            state.vehicleModel to { it: String -> ModelChanged(it) },
            state.vehicleBrand to { it: String -> BrandChanged(it) },
            state.vehicleColor to { it: String -> ColorChanged(it) },
            state.vehicleFrameNumber to { it: String -> FrameNumberChanged(it) },
        )
        fields.forEachIndexed { index, (value, event) ->
            val last = index == fields.lastIndex
            OutlinedTextField(
                value = value,
                onValueChange = { onEvent(event(it)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isEditingEnabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = if (last) ImeAction.Done else ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
            )
        }
        Text(state.serial)
        state.nrfVersion?.let { Text(it) }
        state.stmVersion?.let { Text(it) }
    }
}
