package ui.compose

import androidx.compose.runtime.invokeComposable
import app.settings.ui.labeledTextField
import ui2.ActionDispatcher

/**
 * Calls [labeledTextField] again with the captured arguments when its composition restarts.
 */
class RecomposeCallback(
    val modifier: K0.r_2,
    val value: String,
    val enabled: Boolean,
    val callback: eg.d_2,
    val styles: ActionDispatcher,
    val changed: Int,
) : (y0.p_2, Int) -> Unit {
    override fun invoke(composer: y0.p_2, changedFlags: Int) {
        // changedFlags is ignored; the source-level composable is called through invokeComposable,
        // which passes its own changed flags.
        invokeComposable(composer) { labeledTextField(modifier, value, enabled, callback, { styles() }) }
    }
}
