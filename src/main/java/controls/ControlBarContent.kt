/*
 * A row's content held as an object: the mode, the flags and the callbacks are fixed when it is
 * built, and the caller invokes it with the row scope, the composer and the change flags. It
 * places five controls in order: mode, lights, capture, share, then the expand toggle. Each
 * control's enabled state comes only from the flags captured at construction, so a change takes a
 * new instance.
 */
package controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.dashboard2.LightsButtonState
import modes.ModeInfo
import toolbar.ToolbarAction

/**
 * The control bar's row: the mode (switching it while switchEnabled and not busy), lights,
 * capture and share buttons, and the expand toggle.
 */
class ControlBarContent(
    private val mode: ModeInfo,
    private val lightsButtonState: LightsButtonState,
    private val busy: Boolean,
    private val switchEnabled: Boolean,
    private val onSwitch: ToolbarAction,
    private val captureEnabled: Boolean,
    private val onCapture: ToolbarAction,
    private val onLights: ToolbarAction,
    private val shareEnabled: Boolean,
    private val onShare: ToolbarAction,
    private val expanded: Boolean,
    private val onExpand: ToolbarAction,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The controls go straight into the caller's row, so the row decides their spacing and
     * alignment.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The mode button needs both conditions. For example, with switchEnabled true but busy
        // also true, it is disabled.
        TextButton(onClick = onSwitch, enabled = switchEnabled && !busy) { Text(mode.name) }
        // Lights are turned off only while busy.
        TextButton(onClick = onLights, enabled = !busy) { Text(LIGHTS_LABEL) }
        // Capture and share follow only their own flags, so they stay tappable while busy if those
        // flags are true.
        TextButton(onClick = onCapture, enabled = captureEnabled) { Text(CAPTURE_LABEL) }
        TextButton(onClick = onShare, enabled = shareEnabled) { Text(SHARE_LABEL) }
        // The toggle shows a down arrow while expanded and an up arrow otherwise. It calls
        // onExpand in both states, and the caller supplies the new expanded value.
        IconButton(onClick = onExpand) {
            Icon(if (expanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }

    /**
     * The labels are fixed English strings rather than resources, so they stay the same in every
     * locale.
     */
    private companion object {
        // Labels the code does not give (guesses).
        const val LIGHTS_LABEL = "Lights"
        const val CAPTURE_LABEL = "Capture"
        const val SHARE_LABEL = "Share"
    }
}
