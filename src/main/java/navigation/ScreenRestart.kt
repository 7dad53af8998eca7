package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import modifiers.UiModifier

/** Re-runs ComposeUtils.navigationScreen (from either of its two endings, kinds 0 and 1) when its scope is invalidated. */
class ScreenRestart(private val modifier: UiModifier, private val onNavigate: (Any?) -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> ComposeUtils.navigationScreen(modifier, onNavigate, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
