// Stands in for kotlinx.coroutines' flows and their operators (Flow, StateFlow, distinctUntilChanged,
// combine) under the names SwitchTask calls them by.
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

typealias Stream = Flow<Any?>
typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any?>

object StreamOps {
    @JvmStatic
    fun distinct(source: Flow<Any?>): Flow<Any?> = source.distinctUntilChanged()
}

/** The latest values of [sources], in their order, handed to [combiner] on each change. */
class CombinedStream(
    sources: Array<Flow<Any?>>,
    combiner: suspend (Array<Any?>) -> Any?,
) : Flow<Any?> by combine(*sources, transform = combiner)
