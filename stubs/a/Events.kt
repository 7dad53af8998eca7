// Part of the stand-in for the shrunk a.a_2 (see a_2.java): the effect that hands each value of
// a flow of one-off events on to its handler.
package a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal fun <T> collectEvents(flow: Flow<T>, onEvent: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit =
    { flow.collect { onEvent(it) } }
