// Stands in for WorkManager's constraint trackers (androidx.work.impl.constraints.trackers) under the
// names the code uses: ConstraintTracker, NetworkStateTracker, and DeviceStateTracker, one tracker for
// the battery-charging (0), battery-not-low (1) and storage-not-low (other) states, handing on to
// WorkManager's tracker of that state.
package app.tracker

import android.content.Context
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

typealias ConstraintTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>

fun NetworkStateTracker(context: Context, taskExecutor: TaskExecutor):
    androidx.work.impl.constraints.trackers.ConstraintTracker<NetworkState> =
    androidx.work.impl.constraints.trackers.NetworkStateTracker(context, taskExecutor)

class DeviceStateTracker(context: Context, taskExecutor: TaskExecutor, kind: Int) :
    androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>(context, taskExecutor) {

    // Unlike WorkManager, where each state has its own tracker class, this one wraps the library's
    // tracker for that state and copies each change it reports into its own state.
    private val tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean> = when (kind) {
        0 -> BatteryChargingTracker(context, taskExecutor)
        1 -> BatteryNotLowTracker(context, taskExecutor)
        else -> StorageNotLowTracker(context, taskExecutor)
    }

    private val listener = object : ConstraintListener<Boolean> {
        override fun onConstraintChanged(newValue: Boolean) {
            state = newValue
        }
    }

    override fun readSystemState(): Boolean = tracker.readSystemState()

    override fun startTracking() = tracker.addListener(listener)

    override fun stopTracking() = tracker.removeListener(listener)
}
