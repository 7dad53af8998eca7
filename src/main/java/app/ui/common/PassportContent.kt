package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.home.BrandChanged
import app.home.ColorChanged
import app.home.ConfirmRequested
import app.home.FrameNumberChanged
import app.home.ImageSelected
import app.home.LoadRequested
import app.home.ModelChanged
import app.home.NameChanged
import app.home.VehiclePassportState
import app.route.handlers.NavActionHandler
import app.ui.interaction.CameraCaptureSuspend
import app.ui.interaction.FirstStateEmitter
import app.ui.interaction.SecondStateEmitter
import app.ui.interaction.StateHolder
import app.ui.interaction.ThirdStateEmitter
import app.ui9.UiHelper
import kotlinx.coroutines.launch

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
 * The vehicle's image (UiHelper's remoteImage of vehicleImageUrl): a tap sends LoadRequested, which
 * shows an owner the select-image choice ([SelectImageChoice]) while isSelectImageVisible. Then the
 * passport's editable texts (name, model, brand, colour, frame number), each labelled by the
 * state field it edits (no file holds their labels) and each edit sent as its SettingsEvent (the
 * events app.ui.theme.EventDispatcher kind 7 applies), enabled while editing is (an owner); then
 * the read-only serial and firmware versions; a spinner while loading, saving or uploading. An
 * owner saves with ConfirmRequested (ConfirmationChecker, which sends the vehicle's texts to the
 * backend).
 */
@Composable
internal fun PassportFields(modifier: Modifier, state: VehiclePassportState, onEvent: (Any?) -> Unit, onDone: (() -> Any)?) {
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        UiHelper.ShowExpandableText(state.vehicleImageUrl) { onEvent(LoadRequested) }
        if (state.isSelectImageVisible) SelectImageChoice(onEvent)
        if (state.isLoadingVisible) {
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
            Button(onClick = { onEvent(ConfirmRequested) }, enabled = !state.isLoadingVisible, modifier = Modifier.fillMaxWidth()) {
                Text("Save")
            }
        }
    }
}

/**
 * The select-image choice: Cancel, Gallery and Camera send their CaptureState through the first
 * commit's emitters over a StateHolder's channel to CameraCaptureSuspend, which launches the photo
 * picker or the camera (its thumbnail, the result's "data" extra). The image, decoded from the
 * picked URI by NavActionHandler kind 12, or null (Cancel, nothing picked), goes out as
 * ImageSelected: ImageUploader hides the choice and uploads it.
 */
@Composable
private fun SelectImageChoice(onEvent: (Any?) -> Unit) {
    val context = LocalContext.current
    val handleImage = { bitmap: Bitmap? -> onEvent(ImageSelected(bitmap)) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { NavActionHandler(12, handleImage, context)(it) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleImage(it.data?.extras?.get("data") as? Bitmap)
    }
    val holder = remember { StateHolder() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(holder) {
        val capture = CameraCaptureSuspend(camera, picker) { handleImage(null) }
        for (request in holder.channel) capture.handle(request)
    }
    Row {
        TextButton(onClick = { scope.launch { FirstStateEmitter(holder).emit(this) } }) { Text("Cancel") }
        TextButton(onClick = { scope.launch { SecondStateEmitter(holder).emit(this) } }) { Text("Gallery") }
        TextButton(onClick = { scope.launch { ThirdStateEmitter(holder).emit(this) } }) { Text("Camera") }
    }
}
