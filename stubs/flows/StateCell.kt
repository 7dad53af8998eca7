// Stands in for kotlinx.coroutines' state flow internals under the names the merged holder
// (app.collections.TaggedHolder) uses: a MutableStateFlow with its update(expected, new) step (a
// null expected value sets unconditionally), its read-only view, distinctUntilChanged and combine.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCell(initial: Any?) {
    @JvmField
    val flow: MutableStateFlow<Any?> = MutableStateFlow(initial)

    var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }

    fun compareAndSet(expected: Any?, value: Any?): Boolean = flow.compareAndSet(expected, value)

    /** Sets [value] when [expected] is null, else only if the current value is still [expected]. */
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}

object FlowOps {
    @JvmStatic
    fun mutableState(initial: Any?): StateCell = StateCell(initial)

    /** distinctUntilChanged. */
    @JvmStatic
    fun distinct(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    /** combine of three flows. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third, transform)
}

/** The read-only view of a state cell (asStateFlow). */
class ReadOnlyState(state: StateCell) : StateFlow<Any?> by state.flow
