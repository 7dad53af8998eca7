// More of the shrunk grab-bag Kf.b_2: e is a form's text field in its lowered form (field, label,
// value, error, modifier, onValueChange, onDone): an outlined text field with the label, marked in
// error while error is set; with onDone the keyboard offers Done and runs it, else Next.
package Kf

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

@Suppress("UNUSED_PARAMETER")
fun b_2.e(
    field: Any?, label: String, value: String, error: Any?, modifier: Modifier?, onValueChange: (Any?) -> Any?,
    onDone: (() -> Unit)?, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        label = { Text(label) },
        isError = error != null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
    )
}
