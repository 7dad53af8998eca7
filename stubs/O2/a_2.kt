// Stands in for lifecycle's CloseableCoroutineScope under the shrunk name O2.a_2: the scope a view
// model's viewModelScope gives (androidx.lifecycle.Y_2.l), handing on to it.
package O2

import kotlinx.coroutines.CoroutineScope

class a_2(scope: CoroutineScope) : CoroutineScope by scope
