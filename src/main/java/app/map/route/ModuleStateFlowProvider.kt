/*
 * Builds the LocationState stream by combining a callback flow of Firebase auth changes with a
 * ModuleStateFlow over the source's module states through a ConnectionStateCombiner. The combined
 * flow is then wrapped twice more, once with a ModuleStateTransform bound to this provider, and
 * the result is cast unchecked to Flow<LocationState>.
 */
package app.map.route

import app.connection.ObserveModuleConnectionStateUseCase
import app.modulestate.ModuleStateSource
import app.store.ModuleStore
import app.transform.ModuleStateTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import navigation.LocationState

class ModuleStateFlowProvider(
    val moduleStateSource: ModuleStateSource,
    val moduleStore: ModuleStore,
    val observeModuleConnectionStateUseCase: ObserveModuleConnectionStateUseCase
) {
    fun observeState(): Flow<LocationState> {
        // Firebase auth state combined with the module state stream
        val authStateFlow = callbackFlow(AuthStateCoroutine())
        val moduleStates = moduleStateSource.moduleStates()
        val moduleStateFlow = ModuleStateFlow(moduleStates, 0)
        val combiner = ConnectionStateCombiner(3, null, 0)
        @Suppress("UNCHECKED_CAST")
        return Wf.l0_2.o(
            Wf.l0_2.A(
                combine(authStateFlow, moduleStateFlow, combiner),
                ModuleStateTransform(1, this, null)
            )
        ) as Flow<LocationState>
    }
}
