/*
 * Keeps a date row's modifier, picker state, two click callbacks and changed flags, so the Compose
 * runtime can re-run the row when its scope is invalidated.
 */
package dates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import datepicker.PickerCallback
import datepicker.PickerState
import modifiers.UiModifier

/** Re-runs a date row when its scope is invalidated; kind 1 is ComposeUtils.dateRow. */
class DateRowRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: UiModifier,
    private val state: PickerState,
    private val onButtonClick: PickerCallback,
    private val onFieldClick: PickerCallback,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Kind 1 alone is handled, and any other kind throws. Setting bit 0 of changed makes
            // dateRow run its body rather than skip it.
            1 -> ComposeUtils.dateRow(modifier, state, onButtonClick, onFieldClick, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
