package effects

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Hands each value of the flow to onEach while the caller is composed (as CollectEffects). */
@Composable
fun <T> observeFlow(flow: Flow<T>, onEach: suspend (T) -> Unit) = CollectEffects(flow, onEach)
