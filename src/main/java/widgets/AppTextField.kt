/*
 * Wraps Material 3's OutlinedTextField as a single-line field whose error state and supporting
 * text both come from errorMessage.
 */
package widgets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's outlined text field: a label, and an error message shown below it when there is one. */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String?,
    label: String,
    onValueChange: (String) -> Unit,
    errorMessage: String?,
    options: KeyboardOptions,
    icons: KeyboardActions,
    enabled: Boolean = true,
) {
    // A null value shows as empty; any non-null errorMessage, even an empty one, marks the field
    // as in error and is shown below it, while null leaves no text there.
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = errorMessage?.let { { Text(it) } },
        isError = errorMessage != null,
        keyboardOptions = options,
        keyboardActions = icons,
        singleLine = true,
        enabled = enabled,
    )
}
