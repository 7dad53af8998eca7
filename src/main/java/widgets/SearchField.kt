package widgets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.callbacks.FieldAction
import app.consent.ui.LongCallback
import geo.SearchValidation

/**
 * A search field focused through [focusRequester]: its text goes to [onValueChange], it shows an
 * error while [validation] rejects the text, and the keyboard action runs [onAction].
 */
fun SearchField(
    text: String,
    focusRequester: FocusRequester,
    onValueChange: LongCallback?,
    validation: SearchValidation?,
    onAction: FieldAction?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    OutlinedTextField(
        value = text,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = Modifier.focusRequester(focusRequester),
        isError = validation?.isValid(text) == false,
        singleLine = true,
        keyboardActions = KeyboardActions { onAction?.invoke() },
    )
}
