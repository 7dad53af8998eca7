/*
 * Runs one of three actions by kind, casting target to the type that action needs. Kind 0 runs
 * DtcAndUpdateCoroutine(1, …) on the waypoint list's launch task in a child scope, kind 1 executes
 * the task holder, and any other kind validates and subscribes the BLE initializer.
 */
package unnamed

import app.tasks.CmSdkTaskHolder
import app.tasks.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import waypoints.WaypointList

class ConnectionCoroutine(
    private val kind: Int,
    private val target: Any,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val target = target as WaypointList
                val launchTask = target.launchTask as ValueHolder
                return coroutineScope(DtcAndUpdateCoroutine(1, launchTask, null))
            }
            // A target whose type doesn't match kind makes the cast throw before any work starts.
            1 -> {
                val updateRepository = target as CmSdkTaskHolder
                updateRepository.executeSuspend()
                return Unit
            }
            else -> {
                val target = target as BleDeviceInitializer
                return BleDeviceInitializer.validateAndSubscribe(target)
            }
        }
    }
}
