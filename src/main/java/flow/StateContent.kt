package flow

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import flowstate.FlowCallback
import flowstate.FlowState

/** A flow step: a spinner while it runs, else its error and the buttons that go on or back. */
fun showStateContent(
    modifier: Modifier,
    state: FlowState,
    onContinue: FlowCallback?,
    onBack: FlowCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = { onContinue?.invoke() }) { Text(CONTINUE_LABEL) }
            TextButton(onClick = { onBack?.invoke() }) { Text(BACK_LABEL) }
        }
    }
}

// No resource holds these texts: guesses.
private const val CONTINUE_LABEL = "Continue"
private const val BACK_LABEL = "Back"
