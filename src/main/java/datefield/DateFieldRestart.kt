/*
 * Keeps a date field's text, error flag, click callback and changed flags, so the Compose runtime
 * can re-run the field when its scope is invalidated.
 */
package datefield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import datepicker.PickerCallback

/** Re-runs a date field when its scope is invalidated; kind 0 is ComposeUtils.dateField. */
class DateFieldRestart(
    private val changed: Int,
    private val kind: Int,
    private val text: String,
    private val onClick: PickerCallback,
    private val showError: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 0 is handled, and any other kind throws IllegalArgumentException.
        when (kind) {
            0 -> ComposeUtils.dateField(text, showError, onClick, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
