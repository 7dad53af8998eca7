// Stands in for a flow source under the invented package `flowsource`, as the merged task holder builds
// it: its kind over the holder it serves.
package flowsource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowSource(@JvmField val holder: Any?, @JvmField val kind: Int) {
    /**
     * The values this source hands on (the vehicle state TaggedHolder.observeLockState combines).
     * A reading: no file shows more, so a holder that is a flow is handed on as it is, and any
     * other holder gives a flow with no values.
     */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<Any?> = (holder as? Flow<Any?>) ?: emptyFlow()
}
