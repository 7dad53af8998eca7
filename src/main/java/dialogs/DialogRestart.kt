/*
 * Holds a dialog's captured callbacks and changed flags so Compose can call the dialog again when
 * its scope recomposes.
 */
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import removal.RemoveAction

/** Re-runs a two-button dialog when its scope is invalidated; kind 8 is ComposeUtils.removalDialog. */
class DialogRestart(private val onConfirm: Any?, private val onDismiss: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Or-ing 1 into changed forces the re-run; both callbacks must be RemoveAction, or the
            // cast throws.
            8 -> ComposeUtils.removalDialog(onConfirm as RemoveAction, onDismiss as RemoveAction, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
