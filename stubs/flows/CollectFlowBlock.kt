// Stands in for kotlinx.coroutines' launchIn body (the suspend lambda that collects its flow in the
// launched coroutine) under the shrunk name flows.CollectFlowBlock; it hands on to Flow.collect.
package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** [completion] is the compiled lambda's continuation slot; the launch that runs it gives its own. */
class CollectFlowBlock(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
