// Stands in for Coil Compose's constraints size resolver under the shrunk name I3.l_2: w holds the
// latest layout constraints (null until measured).
package I3

import kotlinx.coroutines.flow.MutableStateFlow

class l_2 {
    @JvmField
    val w: MutableStateFlow<Any?> = MutableStateFlow(null)
}
