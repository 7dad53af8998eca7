package status

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import handlers.ActionHandler

/** Re-runs ComposeUtils.statusContent with the same handler and enabled flag when its scope is invalidated. */
class StatusRestart(private val enabled: Boolean, private val handler: ActionHandler, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.statusContent(updateChangedFlags(changed or 1), handler, composer, enabled)
    }
}
