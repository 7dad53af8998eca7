// Stands in for a merged flow class under the shrunk name I3.k_2 (the upstream flow and kind): kind 0
// passes on the upstream's non-null values (a size resolver waits for the first).
package I3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class k_2(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.filterNotNull().collect(collector)
}
