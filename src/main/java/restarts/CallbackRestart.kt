package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import datepicker.PickerCallback

/** Re-runs a one-callback ComposeUtils function when its scope is invalidated; kind 5 is pickButton. */
class CallbackRestart(private val callback: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> ComposeUtils.pickButton(callback as PickerCallback, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
