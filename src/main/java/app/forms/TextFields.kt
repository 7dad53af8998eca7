package app.forms

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.components.TextFieldSlot

/**
 * A single-line text field with its label and supporting text, the plain sibling of
 * app.util.passwordField. Bits of `defaults` mark the modifier (1), the IME action (0x20, then
 * Done) and its callback (0x40, then none) as not given.
 */
fun showTextField(
    modifier: Modifier?,
    value: String,
    supportingText: String?,
    label: String,
    onValueChange: (String) -> Unit,
    imeAction: Int,
    onImeAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val group = composer.startRestartGroup(0x54584644)
    val currentModifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
    val currentImeAction = if (defaults and 0x20 != 0) 7 else imeAction
    val currentOnImeAction = if (defaults and 0x40 != 0) null else onImeAction
    invokeComposable(group) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = currentModifier,
            label = { Text(label) },
            supportingText = supportingText?.let { { Text(it) } },
            isError = supportingText != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = imeActionOf(currentImeAction)),
            keyboardActions = if (currentOnImeAction == null) KeyboardActions.Default
                else KeyboardActions(onAny = { currentOnImeAction() }),
        )
    }
    group.endRestartGroup()?.updateScope(
        TextFieldSlot(modifier, value, supportingText, label, onValueChange, imeAction, onImeAction, changed, defaults)
    )
}

/** ImeAction from its number: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done. */
private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}
