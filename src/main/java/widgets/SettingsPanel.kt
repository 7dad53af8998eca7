package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.consent.ui.ConsentState
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback

/**
 * The consent panel in its plainest form: the key field (its text goes to [onValueChange]),
 * the error when there is one, and the button that sends it ([onSubmit]), a spinner while loading.
 */
fun SettingsPanel(
    modifier: Modifier,
    state: ConsentState,
    onValueChange: LongCallback?,
    onSubmit: UnitCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        OutlinedTextField(value = state.url, onValueChange = { onValueChange?.invoke(it) })
        state.error?.let { Text(it.name, color = MaterialTheme.colorScheme.error) }
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // No key, nothing to redeem: Continue waits for one.
            Button(onClick = { onSubmit?.invoke() }, enabled = state.url.isNotBlank()) { Text(SUBMIT_LABEL) }
        }
    }
}

// No resource holds this text: a guess.
private const val SUBMIT_LABEL = "Continue"
