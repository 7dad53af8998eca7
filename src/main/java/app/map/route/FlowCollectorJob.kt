/*
 * Casts the holder's target to CmConnectionObserver, wraps its connection-state flow in
 * MappedFlow, passes that with a ConnectionStateTransform to l0_2.A, and collects the result with
 * ConnectionStateCollector.
 */
package app.map.route

import Wf.l0_2
import app.vehicle.CmConnectionObserver
import app.collectors.ConnectionStateCollector
import app.connection.ConnectionStateTransform
import app.tasks.TaggedHolder
import kotlinx.coroutines.CoroutineScope

class FlowCollectorJob(private val holder: TaggedHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val states = (holder.target as CmConnectionObserver).observeConnectionState()
        val transformed = l0_2.A(MappedFlow(states, 2), ConnectionStateTransform(2, holder, null))
        transformed.collect(ConnectionStateCollector(holder, 3))
    }
}
