package pages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import firmwareupdate.FirmwareUpdateErrorState
import updateerror.FirmwareUpdateCallback

/** The firmware update error in its plainest form: the message, Retry and Close. */
fun profileSection(
    modifier: Modifier,
    state: FirmwareUpdateErrorState,
    onRetry: FirmwareUpdateCallback?,
    onClose: FirmwareUpdateCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        Text(state.errorMessage)
        Button(onClick = { onRetry?.invoke() }) { Text(RETRY_LABEL) }
        TextButton(onClick = { onClose?.invoke() }) { Text(CLOSE_LABEL) }
    }
}

// No resource holds these texts: guesses.
private const val RETRY_LABEL = "Retry"
private const val CLOSE_LABEL = "Close"
