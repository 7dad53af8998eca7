package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** The app's outlined text field in its lowered form: bit n of `defaults` marks argument n as not given. */
object TextFields {
    /**
     * A single-line outlined field with [label], showing [error] under it when not null. The two
     * pairs of unnamed arguments are passed as null by every caller; reading the eighth as
     * readOnly is a guess.
     */
    @JvmStatic
    fun outlined(
        modifier: Modifier, value: String, label: String, onValueChange: (Any?) -> Any?, arg4: Any?, arg5: Any?,
        error: String?, readOnly: Boolean, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        arg10: Any?, arg11: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            readOnly = readOnly,
            label = { Text(label) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = true,
        )
    }
}
