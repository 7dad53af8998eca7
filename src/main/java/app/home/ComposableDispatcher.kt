/*
 * Chooses one of four label composables from an integer kind and passes the same value, enabled
 * flag and change callback to it, so callers pick a label style without branching themselves.
 */
package app.home

import androidx.compose.runtime.Composable
import app.ui.common.CheckboxLabel
import app.ui.common.ErrorLabel
import app.ui.common.ToggleLabel
import app.ui.common.WarningLabel

/**
 * All inputs are fixed at construction, so showing a different kind or value needs a new instance.
 */
class ComposableDispatcher(
    private val value: String,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val kind: Int
) {
    @Composable
    fun Content() {
        // Kind 0 gives CheckboxLabel, 1 ErrorLabel and 2 ToggleLabel; any other number, negatives
        // included, falls through to WarningLabel.
        when (kind) {
            0 -> CheckboxLabel(
                value = value,
                enabled = enabled,
                onValueChange = onValueChange
            )

            1 -> ErrorLabel(
                value = value,
                enabled = enabled,
                onValueChange = onValueChange
            )

            2 -> ToggleLabel(
                value = value,
                enabled = enabled,
                onValueChange = onValueChange
            )

            else -> {
                WarningLabel(
                    value = value,
                    enabled = enabled,
                    onValueChange = onValueChange
                )
            }
        }
    }
}
