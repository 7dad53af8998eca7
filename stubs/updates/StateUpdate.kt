// Stands in for the paging library's load-state update lambda under its shrunk name, as the
// merged holder's load-state form passes it (app.collections.TaggedHolder.updateLoadStates).
package updates

import app.collections.TaggedHolder
import paging.CombinedStatuses
import paging.LoadStatuses

/** The combined load states after [source] and [other] are set, from the previous combined states. */
class StateUpdate(
    private val holder: TaggedHolder,
    private val source: LoadStatuses,
    private val other: LoadStatuses?,
    private val kind: Int,
) : (CombinedStatuses?) -> CombinedStatuses? {
    override fun invoke(previous: CombinedStatuses?): CombinedStatuses? =
        TaggedHolder.combineLoadStates(holder, previous, source, other)
}
