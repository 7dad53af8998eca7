package app.tracker

import android.content.Context
import executor.TaskExecutor

/**
 * Holds the constraint trackers, each created with the application context.
 */
class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {

    val batteryChargingTracker: ConstraintTracker

    val batteryNotLowTracker: DeviceStateTracker

    val networkStateTracker: ConstraintTracker

    val storageNotLowTracker: ConstraintTracker

    init {
        // The trackers receive the application context, so a shorter-lived caller context is never
        // held by them.
        val appContext = context.applicationContext
        // The last argument selects which device state the tracker follows.
        batteryChargingTracker = DeviceStateTracker(appContext, taskExecutor, 0)
        // Selector values must stay distinct per tracker.
        batteryNotLowTracker = DeviceStateTracker(appContext, taskExecutor, 1)
        networkStateTracker = NetworkStateTracker(appContext, taskExecutor)
        storageNotLowTracker = DeviceStateTracker(appContext, taskExecutor, 2)
    }
}
