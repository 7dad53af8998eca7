package app.resources

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.profile.name.EditNameState
import app.profile.name.NameChanged
import app.profile.name.NameClicked

/** The edit-name screen's pieces under the shrunk class name the settings screens call them by. */
object PainterResources {
    /** The edit-name form in the compiled form ScreenLambda kind 7 calls it by ([EditNameForm]). */
    @JvmStatic
    fun Content(modifier: Modifier, state: EditNameState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { EditNameForm(modifier, state, onEvent) }
}

/**
 * The name field: each edit goes to [onEvent] as NameChanged, the error marks the field, and the
 * keyboard's done clears focus and sends NameClicked (as ui2.ActionDispatcher kind 6 does); a
 * spinner while loading.
 */
@Composable
fun EditNameForm(modifier: Modifier, state: EditNameState, onEvent: (Any?) -> Unit) {
    val focusManager = LocalFocusManager.current
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            value = state.name,
            onValueChange = { onEvent(NameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            isError = state.nameError != null,
            // NameSaver's nameError, with the message the first commit's labelled field (ComposeUtils.labeledField) gives it.
            supportingText = state.nameError?.let { error ->
                { Text(androidx.compose.ui.res.stringResource(if (error == validation.RequiredError.INSTANCE) 2131886587 else 2131886588)) }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onEvent(NameClicked)
            }),
        )
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        }
    }
}
