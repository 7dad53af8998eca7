package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping collector BranchCollector's default branch wraps its downstream in (kind 8). No file
 * shows a mapping for any of its kinds, so every kind matches no branch.
 */
class FlowMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
