package unnamed

import app.dashboard.MetricState
import app.model.Lock
import subscription.state.ValueSource

/**
 * The lock state combine of the merged task holder (tag 7, kind 1): the vehicle's lock, the vehicle
 * state and the pending lock state, in that order, give the lock button's state
 * (StatusMappingContinuation.mapFeatureStatus: UnlockedState, or an Enabled, Limited or ReadOnly
 * LockStatus). [arity] counts the three values and the continuation.
 */
internal class CombineBlock(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(lock: Any?, vehicleState: Any?, pendingState: Any?): Any? = when (kind) {
        1 -> StatusMappingContinuation().mapFeatureStatus(lock as Lock?, vehicleState as ValueSource, pendingState as MetricState)
        else -> throw IllegalArgumentException("lock state combine $kind")
    }
}
