// Stands in for kotlinx.coroutines' onEach flow under the shrunk name app.core2.RouteSample: the
// view models pair a source flow with a suspend step this way; it hands on to Flow.collect. It is
// a flows.Flow, as HomeViewModel's array of sources holds it.
package app.core2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands each value of [upstream] to [handler] before passing it on (an onEach).
 * The handler is a suspend lambda in its compiled form (value, continuation) -> result, as the
 * view models' Java collectors are written, or a Kotlin suspend or plain lambda taking the value;
 * [arity] is the number the callers pass with it.
 */
class RouteSample<T>(
    private val upstream: Flow<T>,
    private val handler: Any,
    private val arity: Int,
) : flows.Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            if (handler is Function2<*, *, *>) {
                @Suppress("UNCHECKED_CAST")
                val step = handler as Function2<Any?, Any?, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> step.invoke(value, continuation) }
            } else {
                @Suppress("UNCHECKED_CAST")
                (handler as Function1<Any?, Any?>).invoke(value)
            }
            collector.emit(value)
        }
    }
}
