package L7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A scaffold's content over one captured composable, as a composable lambda (padding, Composer,
 * changed) under its shrunk name; [kind] picks it: 1 NestedScrollContainer's, the captured content
 * inside the scaffold's padding. No file shows other kinds, so they throw.
 */
class g_2(private val content: Any?, private val kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> invokeComposable(composer) {
                Box(Modifier.padding(padding)) {
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                }
            }
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
    }
}
