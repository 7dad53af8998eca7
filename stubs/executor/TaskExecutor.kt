// Stands in for WorkManager's androidx.work.impl.utils.taskexecutor.TaskExecutor under a shrunk name.
package executor

typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
