// Stands in for kotlinx.coroutines' map operator on a flow, under the name SwitchTask gives it.
package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransformingStream(
    source: Flow<Any?>,
    transform: suspend (Any?) -> Any?,
    kind: Int,
) : Flow<Any?> by source.map(transform)
