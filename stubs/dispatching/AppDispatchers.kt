// Stands in for kotlinx.coroutines' Dispatchers under the name SwitchTask gives them.
package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
