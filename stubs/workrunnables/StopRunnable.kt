// Stands in for WorkManager's stop runnable (androidx.work.impl.utils.StopWorkRunnable).
package workrunnables

typealias StopRunnable = androidx.work.impl.utils.StopWorkRunnable
