package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import app.ui9.UiHelper
import handlers.ActionHandler
import status.StatusState

/**
 * The restart block of a (modifier, state, handler) composable, also under its shrunk name B7.b_2:
 * re-runs it with the same arguments when its scope is invalidated, the kind picking the
 * composable: 7 UiHelper.inputForm, 14 UiHelper.infoCard, 26 ComposeUtils.statusScreen.
 */
class ModifierStateRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Any?,
    private val state: Any?,
    private val handler: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            7 -> UiHelper.inputForm(modifier as K0.r_2, state as T6.m_2, handler as A7.n_2?, composer, flags)
            14 -> UiHelper.infoCard(modifier as K0.r_2, state as Ge.i?, handler as Z5.e_2?, composer, flags)
            26 -> ComposeUtils.statusScreen(modifier as modifiers.UiModifier, state as StatusState, handler as ActionHandler, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
