/*
 * Supplies the app's two text inputs. InputField hands its arguments straight to
 * widgets.AppTextField with default keyboard actions. PasswordInputField builds a masked Material
 * outlined field itself.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import widgets.AppTextField

/** The app's text field with a label and an error text below it when there is one. */
@Composable
fun InputField(
    modifier: Modifier,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    errorText: String?,
    keyboardOptions: KeyboardOptions,
) = AppTextField(modifier, value, label, onValueChange, errorText, keyboardOptions, KeyboardActions.Default)

/** A text field whose text is masked; the keyboard's Done action calls onDone. */
@Composable
fun PasswordInputField(
    value: String,
    errorText: String?,
    label: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only errorText drives error display: when it is non-null it is both the supporting text and
    // the error flag, and when it is null neither shows. The password keyboard offers Done, which
    // calls onDone, and the field keeps to one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = errorText?.let { { Text(it) } },
        isError = errorText != null,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
    )
}
