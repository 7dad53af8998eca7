// Stands in for Compose foundation layout's composed window-insets padding factory under the shrunk
// name b0.o0_2 (arity, kind), as K0.a_2.b (Modifier.composed) takes it: it hands on to the
// library's own insets padding.
package b0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class o0_2(val arity: Int, val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        when (kind) {
            // GUESS: kind 2 is read as the system bars' padding (the map section's column sits
            // under the status bar and above the navigation bar); no file names the insets.
            2 -> modifier.windowInsetsPadding(androidx.compose.runtime.invokeComposableForResult(composer) { WindowInsets.systemBars })
            else -> throw IllegalArgumentException("Unknown insets padding kind $kind")
        }
}
