// Stands in for Paging's MulticastedPagingData and its pieces under shrunk names (all hand on to
// androidx.paging): O_2 shares the parent paging data a through b, a CachedPageEventFlow over a's
// flow in scope, d being the active-flow tracker; N_2 is the onStart action telling the tracker,
// b1_2 the flow that runs it; R0_2 builds PagingData; b and c read its UI and hint receivers.
package V2

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.ActiveFlowTracker.FlowType
import androidx.paging.HintReceiver
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.UiReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

internal class O_2(scope: CoroutineScope, @JvmField val a: PagingData<Any>, @JvmField val d: ActiveFlowTracker?) {
    @JvmField
    internal val b = Cached(CachedPageEventFlow(a.flow, scope))

    /** The cached page events; f is the flow handed downstream. */
    internal class Cached(@JvmField val events: CachedPageEventFlow<Any>) {
        @JvmField
        val f: I5.M_2<PageEvent<Any>> = object : I5.M_2<PageEvent<Any>>, Flow<PageEvent<Any>> by events.downstreamFlow {}
    }
}

internal fun N_2(multicasted: O_2, continuation: Any?): suspend FlowCollector<PageEvent<Any>>.() -> Unit =
    { multicasted.d?.onStart(FlowType.PAGED_DATA_FLOW) }

@Suppress("UNCHECKED_CAST")
internal fun b1_2(action: suspend FlowCollector<PageEvent<Any>>.() -> Unit, flow: Flow<*>): Flow<PageEvent<Any>> =
    (flow as Flow<PageEvent<Any>>).onStart(action)

internal fun R0_2(
    flow: Flow<PageEvent<Any>>,
    uiReceiver: UiReceiver,
    hintReceiver: HintReceiver,
    cachedPageEvent: () -> PageEvent.Insert<Any>?,
): PagingData<Any> = PagingData(flow, uiReceiver, hintReceiver, cachedPageEvent)

internal val PagingData<Any>.b: UiReceiver
    get() = uiReceiver

internal val PagingData<Any>.c: HintReceiver
    get() = hintReceiver
