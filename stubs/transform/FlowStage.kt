// Stands in for a kotlinx.coroutines flow operator stage under the invented package `transform`, as the
// merged task holder builds it: kind 2 maps each upstream value through the block (the holder names its
// block for that stage MapBlock).
package transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowStage(
    private val upstream: Flow<Any?>,
    private val block: suspend (Any?) -> Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "flow stage $kind" }
        upstream.collect { collector.emit(block(it)) }
    }
}
