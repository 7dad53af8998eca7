package retry

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The item list screen's failed phase (app.auth.ui.showContent): a button that retries. */
object RetryContent {
    fun show(onRetry: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Button(onClick = onRetry) { Text(RETRY_LABEL) }
    }
}

/** No resource holds the button's text: a guess. */
private const val RETRY_LABEL = "Retry"
