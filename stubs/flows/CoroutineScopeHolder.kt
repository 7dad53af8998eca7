// Stands in for kotlinx.coroutines' MutableStateFlow under the shrunk name flows.CoroutineScopeHolder;
// the same holder as flow.CoroutineScopeHolder.
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CoroutineScopeHolder(initial: Any?) : flow.CoroutineScopeHolder(initial)
