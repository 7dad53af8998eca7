package app.ui.util

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Hands each value of this flow of one-off events to onEvent while the caller is composed. */
@Composable
fun <T> Flow<T>.collectAsEffect(onEvent: (T) -> Unit) = events.ObserveAsEvents(this, onEvent)
