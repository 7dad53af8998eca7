// Stands in for kotlinx.coroutines' two-flow combine (its internal combine flow) and the flow type
// under the invented names flows.CombinedFlow and flows.FlowSource, as the merged holder's speed form
// (app.collections.TaggedHolder.observeSpeedState) builds them: the latest value of each flow,
// combined by the transform whenever either emits.
package flows

import kotlinx.coroutines.flow.Flow

typealias FlowSource = Flow<Any?>

class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by kotlinx.coroutines.flow.combine(first, second, transform)
