package textfields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import widgets.AppTextField

/**
 * A password field with a status line under it; imeAction is ImeAction's value (6 Next, 7 Done,
 * any other the default).
 * onImeAction, when given, runs on the keyboard's action; else the keyboard does its default.
 */
@Composable
fun StatusTextField(
    modifier: Modifier = Modifier,
    value: String,
    statusText: String?,
    label: String,
    onValueChange: (String) -> Unit,
    imeAction: Int = 7,
    onImeAction: (() -> Any)? = null,
) {
    val actions = if (onImeAction == null) KeyboardActions.Default else KeyboardActions(onAny = { onImeAction() })
    val options = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = when (imeAction) { 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default })
    AppTextField(modifier, value, label, onValueChange, statusText, options, actions)
}
