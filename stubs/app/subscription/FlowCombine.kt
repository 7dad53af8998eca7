// Stands in for kotlinx.coroutines' combine over an array of flows under the name
// app.subscription.FlowCombine; kind 0 hands on the latest values as a list, in the array's order.
package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlowCombine(private val flows: Array<Flow<Any?>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> combine(*flows) { values -> values.toList() }.collect(collector)
            else -> throw IllegalStateException("No combine of kind $kind")
        }
    }
}
