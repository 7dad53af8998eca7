// Stands in for a shrunk suspend-lambda class J4.m_2; kind 1 is Paging's onCompletion action of
// multicasted paging data, telling its active-flow tracker that the flow completed.
package J4

import androidx.paging.ActiveFlowTracker.FlowType
import androidx.paging.PageEvent
import kotlinx.coroutines.flow.FlowCollector

internal fun m_2(kind: Int, multicasted: V2.O_2, continuation: Any?): suspend FlowCollector<PageEvent<Any>>.(Throwable?) -> Unit =
    { multicasted.d?.onComplete(FlowType.PAGED_DATA_FLOW) }
