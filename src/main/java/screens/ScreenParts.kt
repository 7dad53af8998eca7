package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Duration

/** Parts the lowered screens (app.tasks.ComposeHelpers) share, in their compiled form. */
object ScreenParts {
    /**
     * The error snackbar: while [message] is set it is shown on [hostState] with [content] drawing
     * it; once it is gone (dismissed, acted on or timed out), [onDismiss] clears the error.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun errorSnackbarHost(
        message: String?, hostState: SnackbarHostState, onDismiss: () -> Unit, content: Any, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        LaunchedEffect(message) {
            if (message != null) {
                hostState.showSnackbar(message, duration = SnackbarDuration.Short)
                onDismiss()
            }
        }
        SnackbarHost(hostState) { data: SnackbarData ->
            (content as (Any?, Composer, Int) -> Unit)(data, currentComposer, 0)
        }
    }

    /** A trip's start and end times, its duration, its route and the time elapsed so far. */
    @JvmStatic
    fun tripTiming(
        start: LocalDateTime, end: LocalDateTime, duration: Duration, route: String?, elapsed: Duration?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val format = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        Column {
            if (route != null) Text(route, style = MaterialTheme.typography.titleMedium)
            Row { Text("${start.format(format)} - ${end.format(format)}") }
            Text(duration.toString(), style = MaterialTheme.typography.bodyMedium)
            if (elapsed != null) Text(elapsed.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A form's header: its title, and its status under it while it is not being edited. */
    @JvmStatic
    fun formHeader(title: String, isEditing: Boolean, status: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (!isEditing && status != null) Text(status.toString(), style = MaterialTheme.typography.bodyMedium)
            }
        }
}
