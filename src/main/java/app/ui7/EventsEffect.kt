package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each one-off event of the flow to onEvent while the screen is shown. */
@Composable
fun <T> EventsEffect(events: Flow<T>, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(events) {
        events.collect { onEvent(it) }
    }
}
