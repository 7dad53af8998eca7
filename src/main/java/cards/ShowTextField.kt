package cards

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.callbacks.FieldAction
import functions.Function1
import textfield.TextFieldStyle

/** A text field for lowered callers: focus through the requester, each change reported, the keyboard action run. */
fun ShowTextField(
    focusRequester: FocusRequester,
    value: String,
    style: TextFieldStyle?,
    onValueChange: Function1,
    onAction: FieldAction?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = style ?: LocalTextStyle.current,
        keyboardActions = KeyboardActions(onAny = { onAction?.invoke() }),
    )
}
