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
import androidx.compose.material3.Button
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
import app.home.ConfirmRequested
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
 * The passport's editable texts (name, model, brand, colour, frame number), each labelled by the
 * state field it edits (no file holds their labels) and each edit sent as its SettingsEvent (the
 * events app.ui.theme.EventDispatcher kind 7 applies), enabled while editing is (an owner); then
 * the read-only serial and firmware versions; a spinner while loading or saving. An owner saves
 * with ConfirmRequested (ConfirmationChecker, which sends the vehicle's texts to the backend).
 */
@Composable
internal fun PassportFields(modifier: Modifier, state: VehiclePassportState, onEvent: (Any?) -> Unit, onDone: (() -> Any)?) {
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (state.isLoadingVisible || state.isSelectImageVisible) {
            CircularProgressIndicator()
        }
        val fields = listOf<Triple<String, String, (String) -> Any>>(
            Triple("Name", state.vehicleName) { it: String -> NameChanged(it) },
            Triple("Model", state.vehicleModel) { it: String -> ModelChanged(it) },
            Triple("Brand", state.vehicleBrand) { it: String -> BrandChanged(it) },
            Triple("Color", state.vehicleColor) { it: String -> ColorChanged(it) },
            Triple("Frame number", state.vehicleFrameNumber) { it: String -> FrameNumberChanged(it) },
        )
        fields.forEachIndexed { index, (label, value, event) ->
            val last = index == fields.lastIndex
            OutlinedTextField(
                value = value,
                onValueChange = { onEvent(event(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(label) },
                enabled = state.isEditingEnabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = if (last) ImeAction.Done else ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
            )
        }
        Text(state.serial)
        state.nrfVersion?.let { Text(it) }
        state.stmVersion?.let { Text(it) }
        if (state.isEditingEnabled) {
            Button(onClick = { onEvent(ConfirmRequested) }, enabled = !state.isSelectImageVisible, modifier = Modifier.fillMaxWidth()) {
                Text("Save")
            }
        }
    }
}
