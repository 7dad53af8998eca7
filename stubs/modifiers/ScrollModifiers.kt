// Stands in for Compose foundation's verticalScroll with a remembered state under the invented
// name modifiers.ScrollModifiers; it is common.ViewModelKt.verticalScroll.
package modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** modifier.verticalScroll(state, reverseScrolling), the state remembered when none is given. */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState?, reverseScrolling: Boolean, composer: Composer, changed: Int): Modifier =
        common.ViewModelKt.verticalScroll(modifier, state, reverseScrolling, composer, changed)
}
