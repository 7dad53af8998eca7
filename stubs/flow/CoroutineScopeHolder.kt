// Stands in for kotlinx.coroutines' MutableStateFlow under the shrunk name flow.CoroutineScopeHolder;
// hands on to a real MutableStateFlow (flows.CoroutineScopeHolder is the same holder).
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class CoroutineScopeHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
