package input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** widgets.AppTextField under the names these screens give its parameters. */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String?,
    label: String,
    onValueChange: (String) -> Unit,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
) = widgets.AppTextField(modifier, value, label, onValueChange, errorText, keyboardOptions, keyboardActions, enabled)
