package L7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A scaffold's content over one captured composable, as a composable lambda (padding, Composer,
 * changed) under its shrunk name; [kind] picks it: 1 NestedScrollContainer's, the captured content
 * handed the scaffold's padding as its modifier (its one body, UiHelper.stateForm's N7.b_2 kind 0,
 * reads a Modifier first, as app.focus.ComposeLambda kind 0 does). No file shows other kinds, so
 * they throw.
 */
class g_2(private val content: Any?, private val kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> invokeComposable(composer) {
                (content as G0.e_2).f(Modifier.padding(padding), currentComposer, 0)
            }
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
    }
}
