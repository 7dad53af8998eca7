// Stands in for kotlinx.coroutines' flow operators under the invented package `flowops`, as the merged
// task holder calls them: distinctUntilChanged and the three-flow combine.
package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOperators {
    @JvmStatic
    fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun combine(
        first: Flow<Any?>,
        second: Flow<Any?>,
        third: Flow<Any?>,
        transform: suspend (Any?, Any?, Any?) -> Any?
    ): Flow<Any?> = kotlinx.coroutines.flow.combine(first, second, third, transform)
}
