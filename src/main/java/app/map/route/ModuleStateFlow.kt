package app.map.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The module states as ModuleStateFlowProvider combines them: kind 0 passes each state of the
 * source on unchanged. A reading: no file shows another kind.
 */
class ModuleStateFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(collector)
            else -> throw IllegalArgumentException("Unknown module state flow kind $kind")
        }
    }
}
