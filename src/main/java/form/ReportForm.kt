package form

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import app.validation.TextFieldState

/** A field's placeholder: no string resource names the form's fields, so the field's own name. */
@Composable
fun stringForState(field: TextFieldState): String = field.name

/**
 * One field of the report form: [error] (when not null) shows under it; with [onDone] the keyboard's
 * action is Done and runs it, otherwise it moves to the next field.
 */
@Composable
fun ReportTextField(
    field: TextFieldState,
    placeholder: String,
    value: Any,
    error: Any?,
    focus: FocusRequester?,
    onValueChange: (String) -> Unit,
    onDone: (() -> Unit)?,
) {
    OutlinedTextField(
        value = value.toString(),
        onValueChange = onValueChange,
        modifier = if (focus != null) Modifier.focusRequester(focus) else Modifier,
        placeholder = { Text(placeholder) },
        isError = error != null,
        supportingText = error?.let { { Text(it.toString()) } },
        keyboardOptions = KeyboardOptions(imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        singleLine = true,
    )
}
