/*
 * Packs several small Flow implementations into one class, where kind picks the behavior and state
 * holds its input: an upstream flow collected through a ForwardingCollector or MappingCollector,
 * an array, a single value, or a flow builder block. Any kind above 9 or below 0 falls to the
 * MappingCollector case, and a kind that disagrees with the type of state fails with a
 * ClassCastException only when the flow is collected.
 */
package app.map.route

import app.collectors.MappingCollector
import app.flowutil.ForwardingCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CombinedFlow(val state: Any?, val kind: Int) : Flow<Any?> {

    /**
     * Defaults to kind 5, so the block runs through the flow builder on each collection.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind selects which of the bundled flow implementations runs
        when (kind) {
            0 -> (state as Flow<Any?>).collect(ForwardingCollector(collector, 7))
            1 -> (state as Flow<Any?>).collect(ForwardingCollector(collector, 20))
            // Emits the elements in array order; an empty array completes without emitting
            // anything.
            2 -> for (element in state as Array<*>) {
                collector.emit(element)
            }

            3 -> collector.emit(state)
            4 -> (state as Flow<Any?>).collect(ForwardingCollector(collector, 27))
            5 -> flow(state as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            6 -> coroutineScope(Xf.y_2(state as Wf.t_2, collector, null))
            7 -> (state as Flow<Any?>).collect(MappingCollector(collector, 8))
            8 -> (state as Flow<Any?>).collect(MappingCollector(collector, 15))
            9 -> (state as Flow<Any?>).collect(MappingCollector(collector, 16))
            else -> (state as Flow<Any?>).collect(MappingCollector(collector, 29))
        }
    }
}
