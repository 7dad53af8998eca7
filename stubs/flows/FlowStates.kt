// Stands in for the Compose runtime's StateFlow.collectAsState under the invented name
// flows.FlowStates (see y0.d_2.y).
package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = y0.d_2.y(flow, composer)
}
