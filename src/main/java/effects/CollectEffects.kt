package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects a view model's one-off effects while the caller is composed, handing each to [onEffect]. */
@Composable
fun <T> CollectEffects(effects: Flow<T>, onEffect: suspend (T) -> Unit) {
    LaunchedEffect(effects) {
        effects.collect { onEffect(it) }
    }
}

/** [CollectEffects] under the name the details screen calls it by. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: suspend (T) -> Unit) = CollectEffects(events, onEvent)
