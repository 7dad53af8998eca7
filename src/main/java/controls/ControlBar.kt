package controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import form.FormAction

/** A form screen's control bar (app.tasks.ComposeHelpers.showFormContent) in its compiled form. */
object ControlBar {
    /**
     * The current entry, position and speed over the form's controls: start and reset while it is
     * not active, pause/resume and stop while it is (resume in place of pause while editing); all
     * of them are off while [disabled], except start.
     */
    @JvmStatic
    fun controlBar(
        current: Any?, position: Any?, mode: Any?, speed: Any?, editing: Boolean, isActive: Boolean, disabled: Boolean,
        onPause: FormAction?, onResume: FormAction?, onStop: FormAction?, onStart: FormAction?, onReset: FormAction?,
        composer: Composer, changed: Int, changedHigh: Int,
    ) = invokeComposable(composer) {
        Column {
            Row {
                current?.let { Text(it.toString()) }
                position?.let { Text(it.toString()) }
                speed?.let { Text(it.toString()) }
            }
            Row {
                if (isActive) {
                    if (editing) {
                        TextButton(onClick = { onResume?.invoke() }, enabled = !disabled) { Text(RESUME_LABEL) }
                    } else {
                        TextButton(onClick = { onPause?.invoke() }, enabled = !disabled) { Text(PAUSE_LABEL) }
                    }
                    TextButton(onClick = { onStop?.invoke() }, enabled = !disabled) { Text(STOP_LABEL) }
                } else {
                    TextButton(onClick = { onStart?.invoke() }) { Text(START_LABEL) }
                    TextButton(onClick = { onReset?.invoke() }, enabled = !disabled) { Text(RESET_LABEL) }
                }
            }
        }
    }

    // No resource holds these texts: guesses.
    private const val START_LABEL = "Start"
    private const val PAUSE_LABEL = "Pause"
    private const val RESUME_LABEL = "Resume"
    private const val STOP_LABEL = "Stop"
    private const val RESET_LABEL = "Reset"
}
