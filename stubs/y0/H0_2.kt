// Stands in for the Compose runtime's produceState effect under the shrunk name y0.H0_2: the
// launched block runs the producer with a ProduceStateScope over the remembered state.
package y0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The scope [producer] gets: the produced state itself, in the launched effect's context. */
private class ProducedState<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** The LaunchedEffect block of produceState: [producer] runs with [state] as its scope. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun H0_2(producer: Function2<*, *, *>, state: MutableState<Any?>, continuation: Continuation<*>?): Function2<Any?, Any?, Any?> {
    val run = producer as suspend (ProduceStateScope<Any?>) -> Unit
    val block: suspend (CoroutineScope) -> Unit = { scope -> run(ProducedState(state, scope.coroutineContext)) }
    return block as Function2<Any?, Any?, Any?>
}
