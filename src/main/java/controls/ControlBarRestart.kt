/*
 * Holds one control bar call's twelve arguments and its two changed-flag words, so the Compose
 * runtime can repeat that call when the bar's scope is invalidated. invoke passes them back to
 * ComposeUtils.controlBar in the same order, with the Composer it is given.
 */
package controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import app.dashboard2.LightsButtonState
import modes.ModeInfo
import toolbar.ToolbarAction

/** Re-runs ComposeUtils.controlBar with the same twelve arguments when its scope is invalidated. */
class ControlBarRestart(
    private val mode: ModeInfo,
    private val expanded: Boolean,
    private val lightsButtonState: LightsButtonState,
    private val switchEnabled: Boolean,
    private val captureEnabled: Boolean,
    private val shareEnabled: Boolean,
    private val busy: Boolean,
    private val onSwitch: ToolbarAction,
    private val onLights: ToolbarAction,
    private val onCapture: ToolbarAction,
    private val onExpand: ToolbarAction,
    private val onShare: ToolbarAction,
    private val changed: Int,
    private val changedHigh: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only the first flag word gets bit 0 set, which makes controlBar run its body instead of
        // skipping it. changedHigh carries the flags of the later arguments and goes through
        // updateChangedFlags without that bit.
        ComposeUtils.controlBar(
            mode, expanded, lightsButtonState, switchEnabled, captureEnabled, shareEnabled, busy,
            onSwitch, onLights, onCapture, onExpand, onShare, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changedHigh)
        )
    }
}
