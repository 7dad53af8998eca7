package app.ui.events

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** events.ObserveAsEvents under the name the settings screens call it by. */
@Composable
fun <T> CollectEvents(flow: Flow<T>, onEvent: (T) -> Unit) = events.ObserveAsEvents(flow, onEvent)
