// Stands in for Compose foundation's BorderStroke(width, color) factory under the shrunk name
// vg.d_2.e, in its compiled form (the width in dp as a Float, the colour as a packed Long), and for
// lifecycle-runtime-compose's LifecycleEventEffect(event, onEvent = ...) under vg.d_2.s, and for a
// lazy layout's saveable-state-holder provider under vg.d_2.p (runs content with a remembered
// SaveableStateHolder, the library's own provider being internal).
package vg

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle

object d_2 {
    /** The content (holder, Composer, changed) run with a remembered SaveableStateHolder. */
    @JvmStatic
    fun p(content: Any, composer: Composer, changed: Int) = androidx.compose.runtime.invokeComposable(composer) {
        val holder = androidx.compose.runtime.saveable.rememberSaveableStateHolder()
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Any?).invoke(holder, androidx.compose.runtime.currentComposer, 0)
    }

    @JvmStatic
    fun e(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** LifecycleEventEffect(event, onEvent = onEvent) in its compiled form. */
    @JvmStatic
    fun s(event: Lifecycle.Event, onEvent: Function0<*>, composer: Composer, changed: Int) =
        LifecycleEffects.eventEffect(event, onEvent, composer, changed)
}
