package app.viewstate

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** effects.observeFlow under the name the dashboard screen calls it by. */
@Composable
fun <T> EffectHandler(flow: Flow<T>, onEvent: suspend (T) -> Unit) = effects.observeFlow(flow, onEvent)
