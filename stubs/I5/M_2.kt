// Stands in for kotlinx.coroutines.flow.Flow under the shrunk name I5.M_2, the type of the flows
// Room's DAOs hand out; D.k_2.r0 gives one over CoroutinesRoom.createFlow.
package I5

import kotlinx.coroutines.flow.Flow

interface M_2<T> : Flow<T>
