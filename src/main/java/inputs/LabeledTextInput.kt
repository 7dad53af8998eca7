package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.callbacks.FieldAction
import app.consent.ui.LongCallback

/**
 * A text field with its [label] when given: the text goes to [onValueChange] and the keyboard
 * action runs [onAction].
 */
fun LabeledTextInput(
    modifier: Modifier,
    text: String,
    label: String?,
    onValueChange: LongCallback?,
    onAction: FieldAction?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    OutlinedTextField(
        value = text,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = modifier,
        label = label?.let { { Text(it) } },
        singleLine = true,
        keyboardActions = KeyboardActions { onAction?.invoke() },
    )
}
