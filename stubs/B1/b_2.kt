// Stands in for a shrunk lambda class B1.b_2; kind 20 gives the cached page event of multicasted
// paging data (Paging's CachedPageEventFlow.getCachedEvent).
package B1

import androidx.paging.PageEvent

internal fun b_2(multicasted: V2.O_2, kind: Int): () -> PageEvent.Insert<Any>? =
    { multicasted.b.events.getCachedEvent() }
