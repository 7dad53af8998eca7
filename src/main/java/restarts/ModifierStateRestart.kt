package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import handlers.ActionHandler
import modifiers.UiModifier
import status.StatusState

/** Re-runs a (modifier, state, handler) ComposeUtils function when its scope is invalidated; kind 26 is statusScreen. */
class ModifierStateRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: UiModifier,
    private val state: Any?,
    private val handler: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            26 -> ComposeUtils.statusScreen(modifier, state as StatusState, handler as ActionHandler, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
