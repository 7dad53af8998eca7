package Y4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.LabeledSwitch

/**
 * The restart block of LabeledSwitch under its shrunk name: re-runs it with the captured
 * arguments, both changed words (bit 0 of the first forced on) and the defaults.
 */
class T_2(
    private val modifier: K0.r_2,
    private val loading: Boolean,
    private val active: Boolean,
    private val enabled: Boolean,
    private val textRes: Int,
    private val onClick: If.a_2,
    private val activeIconRes: Int,
    private val inactiveIconRes: Int,
    private val colors: u0.A_2?,
    private val showText: Boolean,
    private val iconTint: R0.r_2?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LabeledSwitch(
            modifier, loading, active, enabled, textRes, onClick, activeIconRes, inactiveIconRes, colors, showText,
            iconTint, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}
