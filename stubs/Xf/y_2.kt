// Stands in for the shrunk kotlinx.coroutines block (Xf.y_2) that a channel-backed flow runs in its
// collector's coroutine scope: it sends everything the flow emits to the collector.
package Xf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class y_2(
    private val flow: Flow<Any?>,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow)
    }
}
