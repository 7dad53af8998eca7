package app.transform

import app.ble.Connected
import app.map.route.ModuleStateFlowProvider
import kotlinx.coroutines.flow.FlowCollector
import navigation.EmptyState
import navigation.LoadingState

/**
 * The latest-only transform ModuleStateFlowProvider runs over (signed in, module state) pairs
 * (kind 1): signed out, or no module connected, nothing is known of the vehicle's location
 * (EmptyState); with a module connected its location is being fetched (LoadingState). A reading:
 * no file shows where a located state comes from.
 */
class ModuleStateTransform(
    val kind: Int,
    private val provider: ModuleStateFlowProvider,
    val completion: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            1 -> {
                val (signedIn, moduleState) = value as Pair<*, *>
                collector.emit(if (signedIn == true && moduleState is Connected) LoadingState else EmptyState)
            }
            else -> throw IllegalArgumentException("Unknown transform kind $kind")
        }
    }
}
