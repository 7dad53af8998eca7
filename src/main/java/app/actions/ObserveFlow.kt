package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import kotlinx.coroutines.flow.Flow

/**
 * Hands each value of [flow] to [onAction] while composed (effects.observeFlow), in the compiled
 * form ComposableSlot (kind 14) calls; [onAction] is a suspend lambda taking one value.
 */
fun observeFlow(flow: Flow<*>, onAction: Function2<*, *, *>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        effects.observeFlow(flow as Flow<Any?>, onAction as suspend (Any?) -> Unit)
    }
